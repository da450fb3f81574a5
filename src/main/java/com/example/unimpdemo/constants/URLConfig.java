/*
 * Static settings read by the splash and uni screens: hardware id, agreement layout, agreement and
 * privacy page URLs, and the mini-program id. The fields are not final, so other code can reassign
 * them.
 */
package com.example.unimpdemo.constants;

import com.example.unimpdemo.R;

public class URLConfig {

    //硬件标识
    public static String HARDWARE_ID = "YOUR_HARDWARE_ID";

    /**
     * Layout returned by SplashActivity.initAgreement for the agreement dialog.
     */
    public static int layout_agreement = R.layout.fhad_dialog_agreement_2;

    //用户协议和隐私政策
    public static String USER_AGREEMENT = "http://www.company.example/af5ad009-d222-40d5-9de8-30c4c5bb9398.html";
    public static String PRIVACY_POLICY = "http://www.company.example/b2c8eaed-0c66-465d-914c-c1b75527554f.html";


    //uniid
    public static String UNI_ID = "__UNI__YOUR_APP_ID";

}

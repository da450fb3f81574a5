/*
 * Application startup. It registers Uni2AndroidModule under the name "uni2Android" so uni pages
 * can call native code, then initialises the mini-program SDK with an empty callback. After that
 * it sets the advert host and app name, starts the advert library and sends daily-activity info. A
 * failed registration is caught, so the rest of startup still runs.
 */
package com.example.unimpdemo.app;

import com.example.unimpdemo.R;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.thl.thl_advertlibrary.config.AdvertConfig;
import com.thl.thl_advertlibrary.network.Fhad_HttpMethodUtils;
import com.lanrevan.daily_active.DailyActivieHelper;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

import tino.learn.tino_unilibrary.app.BaseUniApplication;
import tino.learn.tino_unilibrary.core.Uni2AndroidModule;

public class UNIUniApplication extends BaseUniApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        try {   //注册供 uni 调用的原生模块
            WXSDKEngine.registerModule("uni2Android", Uni2AndroidModule.class);
        } catch (WXException e) {
            e.printStackTrace();
        }

        //初始化 SDK
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(false) //false:隐藏首页右上角的胶囊按钮。
                .build();
        DCUniMPSDK.getInstance().initialize(this, config, success -> {

        });

        // Both advert fields are set before initAdvert and updateAdvert, which run after them.
        AdvertConfig.GENERAL_HOST_BUSS = "http://ads.example:8080";
        AdvertConfig.appName = getResources().getString(R.string.app_name);
        AdvertConfig.initAdvert(this, "");
        Fhad_HttpMethodUtils.updateAdvert(this);
        DailyActivieHelper.sendInfo(this);

    }
}

/*
 * Builds a usage record for the app and posts it to a stats server. uploadInfo resets the shared
 * OkHttpUtils client and reads and bumps a stored launch counter. It fills a MobileInfo1 from
 * package and device data plus any user ID set in UploadData, AES-encrypts its JSON text, and
 * posts it as a form field. A header names the package and version. The reply is ignored, and
 * errors are only printed.
 */
package com.lanrevan.daily_active;

import android.content.Context;
import android.util.ArrayMap;

import com.lanrevan.daily_active.bean.MobileInfo1;
import com.lanrevan.daily_active.data.UploadData;
import com.lanrevan.daily_active.utils.AESEncrypUtil;
import com.lanrevan.daily_active.utils.DASPUtils;
import com.lanrevan.daily_active.utils.DeviceUtils;
import com.lanrevan.daily_active.utils.PackageUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

class FHNetWork {

    protected static void initOkHttp() {
        // Each call builds a new client with one-second connect and read timeouts and installs it
        // globally, so later OkHttpUtils requests, such as the update check, use these limits too.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor("---------"))
                .connectTimeout(1000L, TimeUnit.MILLISECONDS)
                .readTimeout(1000L, TimeUnit.MILLISECONDS)
                .build();

        OkHttpUtils.initClient(okHttpClient);
    }
    protected static void uploadInfo(String baseUrl, Context context) {
        initOkHttp();
        // launch counter, stored and incremented on every upload
        int launchNum = (int) DASPUtils.get(context, "Launch_num",1);
        PackageUtil.init(context);
        MobileInfo1 info = new MobileInfo1();
        info.setF_Package(PackageUtil.getPackageName(context));
        info.setF_VersionCode(PackageUtil.getVersionCode(context));
        info.setF_Channel(PackageUtil.getChannelName("UMENG_CHANNEL"));
        info.setF_Mac(DeviceUtils.getInstance(context).getDeviceID());
        info.setF_Times(launchNum);
        DASPUtils.put(context, "Launch_num", launchNum + 1);
        // The user ID is copied only when one was set, otherwise the field stays null.
        if(UploadData.getUserID()!=null) {
            info.setF_UserId(UploadData.getUserID());
        }
        String en = AESEncrypUtil.Encrypt(info.toString(), "YOUR_AES_KEY_16B");
        Map<String, String> map = new ArrayMap<>();
        // Package name and version code are joined with no separator, so a package a.b at version
        // 3 gives a.b3.
        map.put("packageandcode", PackageUtil.getPackageName(context) + PackageUtil.getVersionCode(context));
        // baseUrl must be scheme, host and port with no trailing slash, because the path is
        // appended directly.
        OkHttpUtils.post().url(baseUrl + "/Browser/AppApi/RunLog_Code")
                .headers(map)
                .addParams("code", "1")
                .addParams("stringEntity", en)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });

    }

}

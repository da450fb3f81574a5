/*
 * Public entry points for usage reporting and update checks. The permission-gated gather and the
 * two uploads match DailyActivieHelper and hand off to FHNetWork. checkUpdate sends the package
 * and channel name to an update endpoint. It parses the JSON reply into a BaseModel holding a
 * VersionInfo and compares the server version code with the installed one.
 */
package com.lanrevan.daily_active;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.devices.get.common.DevicesTool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrevan.daily_active.bean.BaseModel;
import com.lanrevan.daily_active.permission.UsesPermission;
import com.lanrevan.daily_active.permission.com_hjq_permissions.Permission;
import com.lanrevan.daily_active.update.VersionInfo;
import com.lanrevan.daily_active.utils.PackageUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class FHNetUtils {

    public static void sendHardWareInfo(final Activity mContext, final String appcode){
        // The gather call runs from onTrue rather than at construction, so when it runs depends on
        // how UsesPermission handles the request for these two permissions.
        new UsesPermission(mContext, Permission.READ_PHONE_STATE, Permission.WRITE_EXTERNAL_STORAGE){
            @Override
            protected void onTrue(ArrayList<String> per) {
                DevicesTool.getInstance(mContext).gather(appcode);
            }
        };
    }

    public static void sendInfo(Context context){
            FHNetWork.uploadInfo("http://stats.example:8080",context);

    }
    public static void sendInfo(Context context, String url){
        FHNetWork.uploadInfo(url,context);

    }


    /**
     * 检测新版本
     */
    public static void checkUpdate(final Context mContext, final boolean ifShowTip) {
        // execute with a callback does not block, so checkUpdate returns before any reply arrives
        // and all handling happens in onResponse.
        OkHttpUtils.get()
                .url("http://update.example:8080/Browser/AppData/GetAppUpdate")
                .addParams("appname", PackageUtil.getPackageName(mContext))
                .addParams("channel", PackageUtil.getChannelName("UMENG_CHANNEL"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("CheckServiceHelper", response);
                        Gson gson = new Gson();
                        // The data type is given as VersionInfo, so getData below gives one.
                        BaseModel<VersionInfo> model = gson.fromJson(response,new TypeToken<BaseModel<VersionInfo>>(){}.getType());
                        // Only a successful model is read further; any other reply is just logged.
                        if (model.isSuccess()) {
                            VersionInfo version = model.getData();
                            // already up to date
                            if (version.getVersionCode() <= PackageUtil.getVersionCode(mContext)) {
                                // The toast also needs ifShowTip, so a silent check shows nothing.
                                // For example, a server code of 5 against an installed 5 toasts
                                // only when the flag is true, while 6 against 5 skips this branch
                                // entirely.
                                if (ifShowTip)
                                    Toast.makeText(mContext, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}

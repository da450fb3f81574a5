/*
 * Deprecated entry points that do the same as FHNetUtils. One asks for phone-state and storage
 * permissions and has DevicesTool gather under an app code. The others pass a context to
 * FHNetWork.uploadInfo, either with a fixed stats host or with a base URL the caller gives.
 */
package com.lanrevan.daily_active;

import android.app.Activity;
import android.content.Context;

import cn.devices.get.common.DevicesTool;

import com.lanrevan.daily_active.permission.UsesPermission;
import com.lanrevan.daily_active.permission.com_hjq_permissions.Permission;

import java.util.ArrayList;

@Deprecated
public class DailyActivieHelper {

    public static void sendHardWareInfo(final Activity mContext, final String appcode){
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
}

package com.lanrevan.daily_active.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Calls onTrue with the permissions when every one is granted; else asks the activity to request
 * the missing ones and calls nothing.
 */
public abstract class UsesPermission {

    /**
     * Fixed request code; the activity's onRequestPermissionsResult has to compare against it to
     * tell this request from others.
     */
    private static final int REQUEST_CODE = 0x5045;

    public UsesPermission(Activity activity, String... permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // With no permissions passed, the list stays empty and onTrue gets an empty list.
        if (missing.isEmpty()) {
            // Gets every requested permission in the given order. It runs inside the constructor,
            // so a subclass's own fields are not yet initialised here.
            onTrue(new ArrayList<>(Arrays.asList(permissions)));
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    protected abstract void onTrue(ArrayList<String> granted);
}

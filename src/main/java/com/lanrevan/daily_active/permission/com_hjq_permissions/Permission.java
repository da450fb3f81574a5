/*
 * Holds two Android permission names as string constants; the private constructor blocks
 * instances.
 */
package com.lanrevan.daily_active.permission.com_hjq_permissions;

public final class Permission {

    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";

    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}

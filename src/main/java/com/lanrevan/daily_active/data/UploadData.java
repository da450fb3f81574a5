/*
 * Holds one process-wide user ID, null until set; FHNetWork adds it to uploads only when it is not
 * null.
 */
package com.lanrevan.daily_active.data;

public class UploadData {

    private static String userID = null;

    public static String getUserID() {
        return userID;
    }

    public static void setUserID(String userID) {
        UploadData.userID = userID;
    }
}

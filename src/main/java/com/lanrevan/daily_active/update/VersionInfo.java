package com.lanrevan.daily_active.update;

/**
 * The newest version on the update server.
 */
public class VersionInfo {
    /**
     * Zero when not set; the update check compares it with the installed version code.
     */
    private int versionCode;

    public int getVersionCode() {
        return versionCode;
    }
}

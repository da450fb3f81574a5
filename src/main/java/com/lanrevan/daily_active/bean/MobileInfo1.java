/*
 * Holds the fields of one usage record and renders them as a JSON object by string concatenation;
 * FHNetWork encrypts that text and uploads it.
 */
package com.lanrevan.daily_active.bean;

public class MobileInfo1 {
    private String F_UserId;
    private String F_Package;
    private String F_Channel;
    private int F_VersionCode;
    private String F_Mac;
    private int F_Times;

    public String getF_UserId() {
        return F_UserId;
    }

    public void setF_UserId(String f_UserId) {
        F_UserId = f_UserId;
    }


    public String getF_Package() {
        return F_Package;
    }

    public void setF_Package(String f_Package) {
        F_Package = f_Package;
    }

    public String getF_Channel() {
        return F_Channel;
    }

    public void setF_Channel(String f_Channel) {
        F_Channel = f_Channel;
    }

    public int getF_VersionCode() {
        return F_VersionCode;
    }

    public void setF_VersionCode(int f_VersionCode) {
        F_VersionCode = f_VersionCode;
    }

    public String getF_Mac() {
        return F_Mac;
    }

    public void setF_Mac(String f_Mac) {
        F_Mac = f_Mac;
    }

    public int getF_Times() {
        return F_Times;
    }

    public void setF_Times(int f_Times) {
        F_Times = f_Times;
    }

    @Override
    public String toString() {
        // Values are inserted without escaping, and a null string field comes out as the word null
        // inside quotes, so no user ID gives "F_UserId":"null". The two int fields are written
        // bare, without quotes.
        return "{" +
                "\"F_UserId\":\"" + F_UserId + '\"' +
                ",\"F_Package\":\"" + F_Package + '\"' +
                ",\"F_Channel\":\"" + F_Channel + '\"' +
                ",\"F_VersionCode\":" + F_VersionCode +
                ",\"F_Mac\":\"" + F_Mac + '\"' +
                ",\"F_Times\":" + F_Times +
                '}';
    }
}

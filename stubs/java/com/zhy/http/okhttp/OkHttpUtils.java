/*
 * Replacement of the okhttputils wrapper (not served by a registry): the members that the app calls,
 * handing on to okhttp3.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpClient client = new OkHttpClient();

    /**
     * The client of every later request.
     */
    public static void initClient(OkHttpClient okHttpClient) {
        // Replaces the client each call; okhttputils keeps the first.
        client = okHttpClient;
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}

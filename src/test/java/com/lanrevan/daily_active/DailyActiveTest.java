/*
 * Tests the daily report, the update check and the hardware info against one loopback
 * MockWebServer. Its dispatcher puts update requests in updates, answered with updateReply, and
 * every other request in reports, answered empty. The HTTP calls run on OkHttp's threads, so each
 * step waits until the shared client has no running calls and then idles the main looper before
 * asserting. settle does the same first, so the Application's start-up report stays out of each
 * test.
 */
package com.lanrevan.daily_active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanrevan.daily_active.data.UploadData;
import com.lanrevan.daily_active.utils.DASPUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The daily report, the update check and the hardware info. stats.example and update.example are
 * this machine (stubs/hosts), served here on 127.0.0.1:8080.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyActiveTest {

    private static final String BASE = "http://127.0.0.1:8080";
    private static final MockWebServer server = new MockWebServer();
    /**
     * Blocking queues, since the dispatcher fills them on server threads while tests poll them
     * with a timeout.
     */
    private static final BlockingQueue<RecordedRequest> reports = new LinkedBlockingQueue<>();
    private static final BlockingQueue<RecordedRequest> updates = new LinkedBlockingQueue<>();
    /**
     * volatile because a test thread sets it and the dispatcher reads it on a server thread.
     */
    private static volatile MockResponse updateReply;

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matched by prefix because the update path carries a query string; any other path
                // counts as a report.
                if (request.getPath().startsWith("/Browser/AppData/GetAppUpdate")) {
                    updates.add(request);
                    return updateReply;
                }
                reports.add(request);
                return new MockResponse();
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 8080);
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.shutdown();
    }

    /** Waits for the app start's report, then forgets it. */
    @Before
    public void settle() throws InterruptedException {
        awaitCalls();
        reports.clear();
        updates.clear();
        ShadowToast.reset();
    }

    private static void awaitCalls() throws InterruptedException {
        // Zero running calls on the client that OkHttpUtils shares means each request has
        // completed or failed.
        while (OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        // Then runs work the finished calls posted to the main thread, such as toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        // Splits an urlencoded body on &, each pair at its first =, and URL-decodes the value:
        // "code=1&stringEntity=ab%2B" gives code 1 and stringEntity "ab+". readUtf8 consumes the
        // body, so each request can be parsed once.
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return fields;
    }

    private RecordedRequest sendReport() throws InterruptedException {
        DailyActivieHelper.sendInfo(app, BASE);
        awaitCalls();
        return reports.poll(5, TimeUnit.SECONDS);
    }

    /** The form's code and the decrypted MobileInfo1 JSON of a report. */
    private static JSONObject info(RecordedRequest report) throws Exception {
        Map<String, String> fields = form(report);
        assertEquals("1", fields.get("code"));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Same transform and key text as the app's Encrypt, reversed: Base64-decode, then
        // AES-decrypt, then parse the JSON.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES"));
        return JSON.parseObject(new String(cipher.doFinal(Base64.getDecoder().decode(fields.get("stringEntity"))), StandardCharsets.UTF_8));
    }

    @Test
    public void reportPostsTheEncryptedDeviceInfo() throws Exception {
        // Fixes ANDROID_ID so F_Mac, which carries it, has a known value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Count 5 goes out as F_Times, then the stored count becomes 6.
        DASPUtils.put(app, "Launch_num", 5);
        RecordedRequest report = sendReport();
        assertEquals("POST", report.getMethod());
        assertEquals("/Browser/AppApi/RunLog_Code", report.getPath());
        // The header joins package name and version code: com.example.unimpdemo followed by 1.
        assertEquals("com.example.unimpdemo1", report.getHeader("packageandcode"));
        JSONObject info = info(report);
        assertEquals("com.example.unimpdemo", info.getString("F_Package"));
        assertEquals(1, info.getIntValue("F_VersionCode"));
        assertEquals("official", info.getString("F_Channel"));
        assertEquals("a1b2c3", info.getString("F_Mac"));
        assertEquals(5, info.getIntValue("F_Times"));
        // With no user id set, the field holds the string null, not JSON null.
        assertEquals("null", info.getString("F_UserId"));
        assertEquals(6, DASPUtils.get(app, "Launch_num", 1));
    }

    @Test
    public void launchCountRisesByOneEachUploadEvenWhenItFails() throws Exception {
        // Read as it stands, since the Application's own start-up report may already have raised
        // it.
        int stored = (int) DASPUtils.get(app, "Launch_num", 1);
        // Nothing listens on port 1 here, so this upload fails, yet the count still rises by one.
        FHNetUtils.sendInfo(app, "http://127.0.0.1:1");
        awaitCalls();
        assertEquals(stored + 1, DASPUtils.get(app, "Launch_num", 1));
        // A report sends the count before raising it: stored+1 goes out and stored+2 stays.
        assertEquals(stored + 1, info(sendReport()).getIntValue("F_Times"));
        assertEquals(stored + 2, DASPUtils.get(app, "Launch_num", 1));
    }

    @Test
    public void userIdIsSentOnceSet() throws Exception {
        // The user id is static state; the finally clears it so later reports send the string null
        // again.
        UploadData.setUserID("user-42");
        try {
            assertEquals("user-42", info(sendReport()).getString("F_UserId"));
        } finally {
            UploadData.setUserID(null);
        }
    }

    private void checkUpdate(MockResponse reply, boolean ifShowTip) throws InterruptedException {
        // Set before the call, since the dispatcher answers each update request with the reply
        // held at that moment.
        updateReply = reply;
        FHNetUtils.checkUpdate(app, ifShowTip);
        awaitCalls();
    }

    private static MockResponse version(int versionCode) {
        return new MockResponse().setBody("{\"success\":true,\"data\":{\"versionCode\":" + versionCode + "}}");
    }

    @Test
    public void updateCheckTellsWhenUpToDate() throws Exception {
        checkUpdate(version(1), true);
        // The package name goes as appname and the channel meta-data value as channel.
        assertEquals("/Browser/AppData/GetAppUpdate?appname=com.example.unimpdemo&channel=official",
                updates.poll(5, TimeUnit.SECONDS).getPath());
        // Server code 1 equals the installed 1, so with the tip on, a toast says the app is
        // current.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateCheckSilentWhenNewerWithoutTipOrFailed() throws Exception {
        // Three silent cases: a newer code 2, an equal code with the tip off, and a status 500.
        // Each still reaches the server and none shows a toast.
        checkUpdate(version(2), true);
        checkUpdate(version(1), false);
        checkUpdate(new MockResponse().setResponseCode(500), true);
        assertEquals(3, updates.size());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void hardwareInfoGatheredOnlyWithBothPermissions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With only READ_PHONE_STATE granted nothing is gathered; after the second grant, the same
        // id is logged under DevicesTool.
        DailyActivieHelper.sendHardWareInfo(activity, "hw-1");
        assertTrue(ShadowLog.getLogsForTag("DevicesTool").isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FHNetUtils.sendHardWareInfo(activity, "hw-1");
        assertTrue(ShadowLog.getLogsForTag("DevicesTool").get(0).msg.contains("hw-1"));
    }
}

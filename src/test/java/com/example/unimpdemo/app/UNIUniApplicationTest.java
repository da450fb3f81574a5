/*
 * Checks what the Application did at Robolectric start-up, before the test body runs. It posted a
 * report to the stats host, set the advert host and app name, and logged from the uni-app SDK and
 * the HTTP helper. It also registered the uni2Android module.
 */
package com.example.unimpdemo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.thl.thl_advertlibrary.config.AdvertConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UNIUniApplicationTest {

    // stats.example is this machine (stubs/hosts): the app start's report comes here.
    private static final MockWebServer stats = new MockWebServer();

    @BeforeClass
    public static void startStatsServer() throws IOException {
        // Loopback port 8080, where the report's host resolves; starting in @BeforeClass has the
        // server listening before the test's Application is created.
        stats.start(InetAddress.getByName("127.0.0.1"), 8080);
    }

    @AfterClass
    public static void stopStatsServer() throws IOException {
        stats.shutdown();
    }

    @Test
    public void appStartRegistersModuleInitializesSdkSetsAdvertAndSendsReport() throws Exception {
        // Blocks up to ten seconds for the start-up report; takeRequest returns null on timeout,
        // which then fails at getPath.
        RecordedRequest report = stats.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/Browser/AppApi/RunLog_Code", report.getPath());
        assertEquals("http://ads.example:8080", AdvertConfig.GENERAL_HOST_BUSS);
        assertEquals("UniMPDemo", AdvertConfig.appName);
        assertFalse(ShadowLog.getLogsForTag("DCUniMPSDK").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("Fhad_HttpMethodUtils").isEmpty());
        // throws when no module is registered as uni2Android
        WXSDKEngine.callModuleMethod(new WXSDKInstance(RuntimeEnvironment.getApplication()), "uni2Android", "showQuitDialog");
    }
}

package com.example.unimpdemo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start on Robolectric, its Android host (start.sh runs it; the test command does not):
 * UNIUniApplication from the manifest, then SplashActivity as a first launch. Prints the app's log
 * and writes target/splash.png and target/agreement.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the work posted to the main looper, so the agreement dialog exists before it is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        png(splash.getWindow().getDecorView(), "target/splash.png");
        png(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "target/agreement.png");
        // The daily report runs on OkHttp's threads: wait for its answer or failure.
        for (int i = 0; i < 50 && ShadowLog.getLogsForTag("---------").size() < 2; i++) {
            // Waits at most 50 × 100 ms = 5 s, then goes on even if fewer than two lines arrived.
            Thread.sleep(100);
        }
        // Runs the callbacks the replies posted to the main thread before the log is printed.
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }

    private static void png(View view, String file) throws IOException {
        // The view must be laid out: zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}

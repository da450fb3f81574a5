package tino.learn.tino_unilibrary.app;

import android.app.Application;

/**
 * Base of the host app's Application.
 */
public class BaseUniApplication extends Application {
}

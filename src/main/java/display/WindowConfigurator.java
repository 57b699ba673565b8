package display;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Puts a screen in full-screen mode: no status bar, and the system bars hidden until the user
 * swipes them back in.
 */
public final class WindowConfigurator {
    public static void configure(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}

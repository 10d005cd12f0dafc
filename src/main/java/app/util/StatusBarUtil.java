/*
 * Makes an activity's status bar transparent, choosing the window setup by platform level.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * 设置透明状态栏
     */
    public static void setTransparentStatusBar(Activity activity) {
        final int version = Build.VERSION.SDK_INT;
        // Below API 19 nothing changes; on API 19 and 20 the status bar can only be made
        // translucent.
        if (version >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            if (version >= Build.VERSION_CODES.LOLLIPOP) {
                final View decorView = window.getDecorView();
                // Lays content out under the bars and hides both the status and navigation bars;
                // sticky immersive mode brings them back briefly on a swipe.
                final int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                // The translucent flag must be cleared and the bar-background flag set, or
                // setStatusBarColor has no effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                decorView.setSystemUiVisibility(visibility);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }
}

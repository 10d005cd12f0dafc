/*
 * Converts dp to pixels and reports screen size from the display metrics of a context that init
 * must set first. Each value is read once, cached in a static field, and reused.
 */
package app.util;

import android.content.Context;

public class DensityUtil {
    public static Context appContext;
    public static float density = -1;
    public static int screenWidth = -1;
    public static int screenHeight = -1;

    /**
     * 在使用前需要进行初始化
     */
    public static void init(Context context) {
        appContext = context;
    }

    public static int dp2px(float dpValue) {
        float scale = getDensity();
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, and adding 0.5 gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static Context getContext() {
        if (appContext != null) {
            return appContext;
        }
        throw new RuntimeException("请在使用前进行初始化，DensityUtil.init(this)");
    }

    public static float getDensity() {
        if (density <= 0) {
            density = getContext().getResources().getDisplayMetrics().density;
        }
        return density;
    }

    public static int getScreenWidth() {
        if (screenWidth <= 0) {
            screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }

    public static int getScreenHeight() {
        if (screenHeight <= 0) {
            screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        }
        return screenHeight;
    }
}

package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ft.jpmc.app.MyApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toast helpers that skip empty messages.
 */
public final class ToastUtilsKt {
    public static final void showToast(Context context, String content, int duration) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        // Empty or null-like text shows nothing.
        if (TextUtils.isEmpty((CharSequence)content)) {
        } else {
            Toast.makeText(context, (CharSequence)content, duration).show();
        }
    }

    public static final void showAppToast(String content, int duration) {
        Intrinsics.checkNotNullParameter(content, "content");
        if (TextUtils.isEmpty((CharSequence)content)) {
        } else {
            // Uses the application context, so it can be called without an activity.
            showToast(MyApplication.Companion.getContext(), content, duration);
        }
    }

    // Uses duration 0 when bit 2 of the mask is set
    public static void showAppToast$default(String content, int duration, int mask, Object marker) {
        // Bit 2 of the mask means no duration was given; 0 is Toast.LENGTH_SHORT.
        if ((mask & 2) != 0) {
            duration = 0;
        }

        showAppToast(content, duration);
    }
}

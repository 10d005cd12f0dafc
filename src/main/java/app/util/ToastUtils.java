/*
 * Shows short messages as toasts, either on a given context or on the application context.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ft.jpmc.app.MyApplication;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils {
    public static final void showToast(Context context, String content, int duration) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        // Null content fails the check above; an empty string is skipped without showing a toast.
        if (!TextUtils.isEmpty(content)) {
            Toast.makeText(context, content, duration).show();
        }
    }

    public static final void showAppToast(String content, int duration) {
        Intrinsics.checkNotNullParameter(content, "content");
        if (!TextUtils.isEmpty(content)) {
            // The application context lets this run without an activity in reach.
            showToast(MyApplication.Companion.getContext(), content, duration);
        }
    }
}

package app.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ft.jpmc.app.MyApplication;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description SharedPreferences实现Preferences持久化
 **/
public final class PrefUtils {
    public static final PrefUtils instance;

    /**
     * Wraps the default shared preferences each call; values live in the same store every time.
     */
    public final RxSharedPreferences rxPreferences() {
        RxSharedPreferences preferences = RxSharedPreferences.create(this.sharedPreferences());
        Intrinsics.checkNotNullExpressionValue(preferences, "create(sharePreferences())");
        return preferences;
    }

    public final SharedPreferences sharedPreferences() {
        // Uses the application instance, so the store is app-wide and not bound to an activity.
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.Companion.getInstance());
    }

    public final Preference<Integer> intPref(String key, int defVal) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns a live preference handle; get reads and set writes the stored value.
        Preference pref = this.rxPreferences().getInteger(key, defVal);
        Intrinsics.checkNotNullExpressionValue(pref, "rxPreferences().getInteger(key, defValue)");
        return pref;
    }

    // Uses 0 as the default value when bit 2 of the mask is set
    public static Preference intPrefDefault(PrefUtils prefUtils, String key, int defVal, int mask, Object marker) {
        // Bit 2 of the mask means the caller omitted the default, so it becomes 0.
        if ((mask & 2) != 0) {
            defVal = 0;
        }

        return prefUtils.intPref(key, defVal);
    }

    public final Preference<String> strPref(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Preference pref = this.rxPreferences().getString(key);
        Intrinsics.checkNotNullExpressionValue(pref, "rxPreferences().getString(key)");
        return pref;
    }

    public final Preference<Boolean> boolPref(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Preference pref = this.rxPreferences().getBoolean(key);
        Intrinsics.checkNotNullExpressionValue(pref, "rxPreferences().getBoolean(key)");
        return pref;
    }

    static {
        PrefUtils prefUtils = new PrefUtils();
        instance = prefUtils;
    }
}

package app.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ft.jpmc.app.MyApplication;

import d.b.a.a.d_2;
import d.b.a.a.f_2;

import f.o.c.h;

/**
 * @description SharedPreferences实现Preferences持久化
 **/
public final class PrefUtils {
    public static final PrefUtils instance;

    /**
     * Wraps the default shared preferences each call; values live in the same store every time.
     */
    public final f_2 rxPreferences2() {
        f_2 preferences = f_2.a(this.sharedPreferences());
        h.e(preferences, "create(sharePreferences())");
        return preferences;
    }

    public final SharedPreferences sharedPreferences() {
        // Uses the application instance, so the store is app-wide and not bound to an activity.
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.Companion.getInstance());
    }

    public final d_2<Integer> intPref(String key, int defVal) {
        h.f(key, "key");
        // Returns a live preference handle; get reads and set writes the stored value.
        d_2 pref = this.rxPreferences2().d(key, defVal);
        h.e(pref, "rxPreferences().getInteger(key, defValue)");
        return pref;
    }

    // Uses 0 as the default value when bit 2 of the mask is set
    public static d_2 intPrefDefault(PrefUtils prefUtils, String key, int defVal, int mask, Object marker) {
        // Bit 2 of the mask means the caller omitted the default, so it becomes 0.
        if ((mask & 2) != 0) {
            defVal = 0;
        }

        return prefUtils.intPref(key, defVal);
    }

    public final d_2<String> strPref(String key) {
        h.f(key, "key");
        d_2 pref = this.rxPreferences2().e(key);
        h.e(pref, "rxPreferences().getString(key)");
        return pref;
    }

    public final d_2<Boolean> boolPref(String key) {
        h.f(key, "key");
        d_2 pref = this.rxPreferences2().b(key);
        h.e(pref, "rxPreferences().getBoolean(key)");
        return pref;
    }

    static {
        PrefUtils prefUtils = new PrefUtils();
        instance = prefUtils;
    }
}

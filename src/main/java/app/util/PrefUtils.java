/*
 * Gives typed, reactive access to the app's default SharedPreferences through RxSharedPreferences.
 * Every call builds a fresh wrapper over the store of the application instance, so the application
 * must exist before any preference is read or written.
 */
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
    public static final PrefUtils instance = new PrefUtils();

    /**
     * The wrapper is not cached, but each Preference returned still reads and writes the same
     * underlying SharedPreferences.
     */
    public final RxSharedPreferences rxPreferences() {
        RxSharedPreferences preferences = RxSharedPreferences.create(this.sharedPreferences());
        Intrinsics.checkNotNullExpressionValue(preferences, "create(sharePreferences())");
        return preferences;
    }

    public final SharedPreferences sharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.Companion.getInstance());
    }

    public final Preference<Integer> intPref(String key, int defVal) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The default is returned on read when the key has no stored value.
        Preference<Integer> pref = this.rxPreferences().getInteger(key, defVal);
        Intrinsics.checkNotNullExpressionValue(pref, "rxPreferences().getInteger(key, defValue)");
        return pref;
    }

    public final Preference<String> strPref(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // No default is given here, so the library's own default for strings applies to an unset
        // key.
        Preference<String> pref = this.rxPreferences().getString(key);
        Intrinsics.checkNotNullExpressionValue(pref, "rxPreferences().getString(key)");
        return pref;
    }

    public final Preference<Boolean> boolPref(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Preference<Boolean> pref = this.rxPreferences().getBoolean(key);
        Intrinsics.checkNotNullExpressionValue(pref, "rxPreferences().getBoolean(key)");
        return pref;
    }
}

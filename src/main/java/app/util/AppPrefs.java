/*
 * Exposes stored settings as typed getters and setters: server URL, privacy consent, token count
 * and device UDID. Each call goes through PrefUtils, which wraps the default SharedPreferences, so
 * values persist across launches and every caller reads the same store. The getters throw if the
 * stored value is null.
 */
package app.util;

import android.text.TextUtils;

import com.ft.jpmc.otpapi.OTPMobileAPI;

import kotlin.jvm.internal.Intrinsics;

public final class AppPrefs {

    /**
     * Single shared instance; the class keeps no state of its own, only key names.
     */
    public static final AppPrefs instance = new AppPrefs();

    private static final String PREFERENCE_URL = "PREFERENCE_URL";
    private static final String PREFERENCE_PRIVACY_DEAL = "PREFERENCE_PRIVACY_DEAL";
    private static final String PREFERENCE_TOKEN_NUMBER = "PREFERENCE_TOKEN_NUMBER";
    private static final String PREFERENCE_UDID = "PREFERENCE_UDID";

    public final String getUrl() {
        String stored = PrefUtils.instance.strPref(PREFERENCE_URL).get();
        Intrinsics.checkNotNullExpressionValue(stored, "PrefUtils.strPref(PREFERENCE_URL).get()");
        return stored;
    }

    public final void setUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PrefUtils.instance.strPref(PREFERENCE_URL).set(value);
    }

    /**
     * 隐私模块勾选状态
     */
    public final boolean isPrivacyAccepted() {
        Boolean stored = PrefUtils.instance.boolPref(PREFERENCE_PRIVACY_DEAL).get();
        Intrinsics.checkNotNullExpressionValue(stored, "PrefUtils.boolPref(PREFERENCE_PRIVACY_DEAL).get()");
        return stored;
    }

    public final void setPrivacyAccepted(boolean value) {
        PrefUtils.instance.boolPref(PREFERENCE_PRIVACY_DEAL).set(value);
    }

    /**
     * Token数量
     */
    public final int getTokenNumber() {
        // The default is 0, so an unset count reads as 0.
        Integer stored = PrefUtils.instance.intPref(PREFERENCE_TOKEN_NUMBER, 0).get();
        Intrinsics.checkNotNullExpressionValue(stored, "PrefUtils.intPref(PREFERENCE_TOKEN_NUMBER).get()");
        return stored;
    }

    public final void setTokenNumber(int value) {
        // Writes with the same 0 default the getter uses; the default only matters for reads.
        PrefUtils.instance.intPref(PREFERENCE_TOKEN_NUMBER, 0).set(value);
    }

    /**
     * UDID
     */
    public final String getUdid() {
        String udid = PrefUtils.instance.strPref(PREFERENCE_UDID).get();
        Intrinsics.checkNotNullExpressionValue(udid, "PrefUtils.strPref(PREFERENCE_UDID).get()");

        // When nothing usable is stored, a new id is taken from getUUID and saved, so every later
        // read returns that same value.
        if (TextUtils.isEmpty(udid)) {
            udid = OTPMobileAPI.getUUID();
            Intrinsics.checkNotNullExpressionValue(udid, "getUUID()");
            PrefUtils.instance.strPref(PREFERENCE_UDID).set(udid);
        }
        return udid;
    }

    public final void setUdid(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PrefUtils.instance.strPref(PREFERENCE_UDID).set(value);
    }
}

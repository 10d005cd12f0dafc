/*
 * Holds the scan screen's two navigation arguments, type and tokenSn, as strings in a map keyed by
 * their names. fromBundle copies them out of a Bundle and throws IllegalArgumentException if
 * either key is absent, while toBundle writes back only the keys that are present. The Builder
 * starts from an existing instance or from both values, and build passes its map to a private
 * constructor that copies it. Equality and the hash code compare both values, with null allowed as
 * a value.
 */
package com.zxing.Demo;

import android.os.Bundle;

import java.util.HashMap;

public class ScanFragmentArgs {
    /**
     * Raw HashMap: the getters cast values to String, so every value must be a String or null.
     */
    public final HashMap arguments = new HashMap();

    public ScanFragmentArgs() {
    }

    private ScanFragmentArgs(HashMap map) {
        arguments.putAll(map);
    }

    public static ScanFragmentArgs fromBundle(Bundle bundle) {
        ScanFragmentArgs __result = new ScanFragmentArgs();
        bundle.setClassLoader(ScanFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            String type;
            // A key that is present with a null value is accepted and stored as null.
            type = bundle.getString("type");
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("tokenSn")) {
            String tokenSn;
            tokenSn = bundle.getString("tokenSn");
            __result.arguments.put("tokenSn", tokenSn);
        } else {
            throw new IllegalArgumentException("Required argument \"tokenSn\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getType() {
        return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public String getTokenSn() {
        return (String) arguments.get("tokenSn");
    }

    /**
     * Writes only the keys that are present. An instance from the public no-argument constructor
     * yields an empty Bundle, which fromBundle would then reject.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("type")) {
            String type = (String) arguments.get("type");
            __result.putString("type", type);
        }
        if (arguments.containsKey("tokenSn")) {
            String tokenSn = (String) arguments.get("tokenSn");
            __result.putString("tokenSn", tokenSn);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ScanFragmentArgs.class != object.getClass()) {
            return false;
        }
        ScanFragmentArgs that = (ScanFragmentArgs) object;
        // Presence is compared before the value, so a missing key does not equal a key mapped to
        // null, even though hashCode counts both as 0.
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        if (arguments.containsKey("tokenSn") != that.arguments.containsKey("tokenSn")) {
            return false;
        }
        if (getTokenSn() != null ? !getTokenSn().equals(that.getTokenSn()) : that.getTokenSn() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the values with a multiplier of 31. With both values null, the result is 31 *
        // (31 * 1 + 0) + 0 = 961.
        int __result = 1;
        __result = 31 * __result + (getType() != null ? getType().hashCode() : 0);
        __result = 31 * __result + (getTokenSn() != null ? getTokenSn().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "ScanFragmentArgs{"
                + "type=" + getType()
                + ", tokenSn=" + getTokenSn()
                + "}";
    }

    public static class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Copies the map, so edits made through the Builder leave the original unchanged.
         */
        public Builder(ScanFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(String type, String tokenSn) {
            this.arguments.put("type", type);
            this.arguments.put("tokenSn", tokenSn);
        }

        /**
         * The private constructor copies the map again, so later setType or setTokenSn calls do
         * not change an instance that was already built.
         */
        public ScanFragmentArgs build() {
            ScanFragmentArgs result = new ScanFragmentArgs(arguments);
            return result;
        }

        public Builder setType(String type) {
            this.arguments.put("type", type);
            return this;
        }

        public Builder setTokenSn(String tokenSn) {
            this.arguments.put("tokenSn", tokenSn);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getType() {
            return (String) arguments.get("type");
        }

        @SuppressWarnings("unchecked")
        public String getTokenSn() {
            return (String) arguments.get("tokenSn");
        }
    }
}

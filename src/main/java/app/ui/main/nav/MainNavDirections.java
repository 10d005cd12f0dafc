/*
 * Builds the navigation actions that leave the main screen: one opens the scan destination with a
 * type and a token serial string, and the other opens token detail with a Token object. Each
 * action keeps its values in a HashMap keyed by argument name. When the navigation component asks
 * for getArguments, it copies them into a Bundle, and it reports a fixed action resource id.
 * equals, hashCode and toString all read through the same getters, so two actions with equal
 * arguments and the same id compare equal.
 */
package app.ui.main.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ft.jpmc.R;
import com.ft.jpmc.bean.Token;

import java.io.Serializable;
import java.util.HashMap;

public class MainNavDirections {

    /**
     * Factory for the scan action; both values may be null and are passed on unchanged.
     */
    public static ActionMainToNavigationScan actionMainToNavigationScan(String type, String tokenSn) {
        return new ActionMainToNavigationScan(type, tokenSn);
    }

    /**
     * Factory for the detail action; the constructor rejects a null token with
     * IllegalArgumentException.
     */
    public static ActionMainToTokenDetailFragment actionMainToTokenDetailFragment(Token token) {
        return new ActionMainToTokenDetailFragment(token);
    }

    public static class ActionMainToNavigationScan implements NavDirections {
        /**
         * Holds the argument values by name; the map is untyped, so each getter casts its value on
         * read.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Always stores both keys, even for null values, so getArguments writes both keys to the
         * Bundle and a receiver sees an explicit null rather than a missing key.
         */
        public ActionMainToNavigationScan(String type, String tokenSn) {

            arguments.put("type", type);

            arguments.put("tokenSn", tokenSn);
        }

        // Arguments of the action as a bundle
        @Override
        public Bundle getArguments() {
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

        // Action id
        @Override
        public int getActionId() {
            return R.id.action_navigation_main_to_navigation_scan;
        }

        public String getType() {
            return (String) arguments.get("type");
        }

        public String getTokenSn() {
            return (String) arguments.get("tokenSn");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Requires an exact class match rather than instanceof, so a subclass never equals
            // this action.
            if (object == null || ActionMainToNavigationScan.class != object.getClass()) {
                return false;
            }
            ActionMainToNavigationScan that = (ActionMainToNavigationScan) object;
            // Compares whether each key is present before comparing its value, so a missing key
            // and a key mapped to null are told apart.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Combines the same values that equals compares, in the same order, so equal actions give
         * equal hashes.
         */
        @Override
        public int hashCode() {
            int result = 1;
            // Example: with type and tokenSn null, the result is 31 * 31 + getActionId(), so only the action
            // id counts.
            result = 31 * result + (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + (getTokenSn() != null ? getTokenSn().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action id and both argument values, with nulls printed as null.
            return "ActionNavigationMainToNavigationScan(actionId=" + getActionId() + "){"
                    + "type=" + getType()
                    + ", tokenSn=" + getTokenSn()
                    + "}";
        }
    }

    /**
     * Carries one non-null Token to the token detail destination.
     */
    public static class ActionMainToTokenDetailFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionMainToTokenDetailFragment(Token token) {
            if (token == null) {
                throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
            }
            // The null check comes before storing, so an instance always holds a token under the
            // key.
            this.arguments.put("token", token);
        }

        // Arguments of the action as a bundle
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("token")) {
                Token token = (Token) arguments.get("token");
                // The branch depends only on which interface the Token class implements, not on
                // the value; Parcelable is preferred when both apply.
                if (Parcelable.class.isAssignableFrom(Token.class) || token == null) {
                    __result.putParcelable("token", (Parcelable) Parcelable.class.cast(token));
                } else if (Serializable.class.isAssignableFrom(Token.class)) {
                    __result.putSerializable("token", (Serializable) Serializable.class.cast(token));
                } else {
                    // Reached only when Token implements neither interface, since the Bundle has
                    // no other way to hold it.
                    throw new UnsupportedOperationException(Token.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        // Action id
        @Override
        public int getActionId() {
            return R.id.action_navigation_main_to_tokenDetailFragment;
        }

        public Token getToken() {
            return (Token) arguments.get("token");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || ActionMainToTokenDetailFragment.class != object.getClass()) {
                return false;
            }
            ActionMainToTokenDetailFragment that = (ActionMainToTokenDetailFragment) object;
            if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
                return false;
            }
            if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: a token whose hash is h gives (31 + h) * 31 + getActionId().
            result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigationMainToTokenDetailFragment(actionId=" + getActionId() + "){"
                    + "token=" + getToken()
                    + "}";
        }
    }
}

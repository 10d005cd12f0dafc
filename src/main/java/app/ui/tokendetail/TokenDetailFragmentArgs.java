/*
 * Reads the token detail screen's arguments back out of a Bundle. fromBundle checks that the token
 * is present, of a storable type and non-null, and only then keeps it for getToken.
 */
package app.ui.tokendetail;

import android.os.Bundle;
import android.os.Parcelable;

import com.ft.jpmc.bean.Token;

import java.io.Serializable;
import java.util.HashMap;

public class TokenDetailFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static TokenDetailFragmentArgs fromBundle(Bundle bundle) {
        TokenDetailFragmentArgs tokenDetailFragmentArgs = new TokenDetailFragmentArgs();
        // Sets this class's loader so that a Parcelable Token in the Bundle can be unmarshalled
        // with the app's classes.
        bundle.setClassLoader(TokenDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("token")) {
            // Checks the Token class, not the value, so this branch goes the same way on every
            // call.
            if (Parcelable.class.isAssignableFrom(Token.class) || Serializable.class.isAssignableFrom(Token.class)) {
                Token token = (Token) bundle.get("token");
                if (token != null) {
                    tokenDetailFragmentArgs.arguments.put("token", token);
                    return tokenDetailFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Token.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A Bundle without the key fails here; a Bundle with the key but a null value fails at the
        // null check above.
        throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }

    public Token getToken() {
        return (Token) this.arguments.get("token");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TokenDetailFragmentArgs.class != object.getClass()) {
            return false;
        }
        TokenDetailFragmentArgs tokenDetailFragmentArgs = (TokenDetailFragmentArgs) object;
        if (this.arguments.containsKey("token") != tokenDetailFragmentArgs.arguments.containsKey("token")) {
            return false;
        }
        return getToken() == null ? tokenDetailFragmentArgs.getToken() == null : getToken().equals(tokenDetailFragmentArgs.getToken());
    }

    public int hashCode() {
        // Uses the same scheme as the navigation action but without the action id: 31 plus the
        // token's hash, or 31 when there is no token.
        return 31 + (getToken() != null ? getToken().hashCode() : 0);
    }

    public String toString() {
        return "TokenDetailFragmentArgs{token=" + getToken() + "}";
    }
}

/*
 * Holds an empty dependency list under the TokenMarker marker type.
 */
package app.token;

import java.util.Collections;
import java.util.List;

public final class TokenDependencies implements TokenMarker {

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}

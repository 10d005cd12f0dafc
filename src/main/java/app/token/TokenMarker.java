/*
 * Declares no members; TokenDependencies implements it as a marker type.
 */
package app.token;

public interface TokenMarker {
}

/*
 * Generic test of whether an item matches a token.
 */
package monitor.log.util;

public interface Matcher<T, R> {
    boolean matches(T item, R token);
}

/*
 * Exposes three attribute resource ids in one static array, kept in this order.
 */
package app.res2;

public final class AdStyleIds {
    // Attribute resource ids.
    public static final int[] styleIds = {
        2130968971,
        2130969002,
        2130969406
    };
}

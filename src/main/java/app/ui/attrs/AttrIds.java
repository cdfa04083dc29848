/*
 * Collects attribute resource ids into public int arrays: six are literal lists and two are taken
 * from generated R.styleable arrays. The array references are final, but their elements are not
 * protected, so any caller could overwrite an entry that other readers depend on.
 */
package app.ui.attrs;

import net.candroidnfq.rkcctssonar.ixk.R;

// Styleable attribute id sets.
public final class AttrIds {

    public static final int[] dialogAttrs = new int[] {
        2130969962,
        2130969963
    };

    public static final int[] cardAttrs = new int[] {
        2130968923,
        2130968924,
        2130968925,
        2130968926,
        2130968927,
        2130968928,
        2130969130
    };

    public static final int[] buttonAttrs = new int[] {
        2130968969,
        2130968970,
        2130968972
    };

    public static final int[] progressAttrs = new int[] {
        2130969919,
        2130969920,
        2130969921,
        2130969922
    };

    public static final int[] badgeAttrs = new int[] {
        2130970073
    };

    public static final int[] chipAttrs = new int[] {
        2130968652,
        2130968653,
        2130968654,
        2130968655,
        2130968656,
        2130968657,
        2130968658,
        2130968659
    };

    /**
     * This is the same array object as R.styleable.UserWalletView, not a copy, so its order and
     * length follow the generated resources; walkArcProgressView below works the same way.
     */
    public static final int[] userWalletView = R.styleable.UserWalletView;

    public static final int[] walkArcProgressView = R.styleable.WalkArcProgressView;
}

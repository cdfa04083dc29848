/*
 * Exposes the ColorDivideProgressBar styleable array from the app's resources under a local name.
 */
package app.core.module.reward.step;

import net.walkrun.reward.app.R;

public final class Styleable {

    public static final int[] ColorDivideProgressBar = R.styleable.ColorDivideProgressBar;
}

/*
 * dp2px scales dp by screen density and adds 0.5 to round. For example, 12 dp at density 1.5 is 18
 * px.
 */
package vendor.citypicker.library.picker.core.util;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

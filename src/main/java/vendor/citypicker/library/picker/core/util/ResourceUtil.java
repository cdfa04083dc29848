package vendor.citypicker.library.picker.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class ResourceUtil {

    /** The drawable of a resource id, or a plain colour when the value is a colour. */
    public static Drawable createDrawable(Context context, int value) {
        try {
            return context.getResources().getDrawable(value);
        } catch (Resources.NotFoundException e) {
            return new ColorDrawable(value);
        }
    }
}

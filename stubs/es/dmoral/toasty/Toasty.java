// Replacement for the Toasty library (es.dmoral.toasty): a toast with an optional icon, on a rounded
// background of the given tint, in the given text colour.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
                               int textColor, int duration, boolean withIcon, boolean shouldTint) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding / 2, padding, padding / 2);
        // Without shouldTint this stub draws no background; Toasty uses its default frame.
        if (shouldTint) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(24 * density);
            background.setColor(tintColor);
            layout.setBackground(background);
        }
        // A null icon with withIcon set is just skipped here; Toasty throws
        // IllegalArgumentException.
        if (withIcon && icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            int size = (int) (24 * density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = padding / 2;
            layout.addView(iconView, params);
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColor);
        layout.addView(text);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(layout);
        return toast;
    }
}

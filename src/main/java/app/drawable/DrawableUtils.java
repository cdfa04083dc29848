package app.drawable;

import android.view.View;

import com.mc.cpyr.lib_common.databinding.DrawableLoader;

public class DrawableUtils {

    public static void applyBackground(View view, DrawableLoader.Builder builder) {
        view.setBackground(builder.build(view.getContext()));
    }
}

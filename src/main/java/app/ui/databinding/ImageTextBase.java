/*
 * Abstract binding for the loading_dialog layout that keeps its image view as iconView and offers
 * inflate for creating the binding without naming the concrete class.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.appbase.runner.main.R;

public abstract class ImageTextBase extends ViewDataBinding {

    public static final int defaultId = 0;

    public final ImageView iconView;

    public ImageTextBase(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.iconView = imageView;
    }

    public static ImageTextBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the binding for loading_dialog, and the result is cast to
        // ImageTextBase, so that binding must extend this class.
        return DataBindingUtil.inflate(inflater, R.layout.loading_dialog, root, attachToRoot);
    }
}

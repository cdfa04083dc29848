/*
 * Abstract binding base holding a value and a label TextScaleTextView, three ImageViews (start,
 * middle, end), a content LinearLayout and the root ConstraintLayout. A subclass locates these
 * views and passes them to the constructor, which hands the component, root and local field count
 * to ViewDataBinding before storing each view in a final field, so none can be swapped later.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewClickListener extends ViewDataBinding {
    public final TextScaleTextView valueText;
    public final ImageView startImage;
    public final ImageView middleImage;
    public final ImageView endImage;
    public final LinearLayout contentLayout;
    public final TextScaleTextView labelText;
    public final ConstraintLayout rootLayout;

    protected ViewClickListener(Object bindingComponent, View root, int localFieldCount, TextScaleTextView valueText, ImageView startImage, ImageView middleImage, ImageView endImage, LinearLayout contentLayout, TextScaleTextView labelText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
        this.startImage = startImage;
        this.middleImage = middleImage;
        this.endImage = endImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
    }
}

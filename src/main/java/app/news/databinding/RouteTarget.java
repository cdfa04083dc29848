/*
 * Abstract binding base holding three TextScaleTextViews, for a value, a description and a label,
 * plus the root ConstraintLayout. The constructor forwards the component, root and local field
 * count to ViewDataBinding and stores the views a subclass found in final fields.
 */
package app.news.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RouteTarget extends ViewDataBinding {
    public final TextScaleTextView valueText;
    public final TextScaleTextView descriptionText;
    public final TextScaleTextView labelText;
    public final ConstraintLayout rootLayout;

    protected RouteTarget(Object bindingComponent, View root, int localFieldCount, TextScaleTextView valueText, TextScaleTextView descriptionText, TextScaleTextView labelText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
    }
}

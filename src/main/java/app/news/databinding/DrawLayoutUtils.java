/*
 * Abstract binding base holding a cover ImageView, a TextScaleButton, a FrameLayout container and
 * a TextScaleTextView title. A subclass finds these views and passes them in; the constructor
 * hands the component, root and local field count to ViewDataBinding and keeps the views in final
 * fields.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DrawLayoutUtils extends ViewDataBinding {
    public final ImageView coverImage;
    public final TextScaleButton actionButton;
    public final FrameLayout fragmentContainer;
    public final TextScaleTextView title;

    protected DrawLayoutUtils(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, TextScaleButton actionButton, FrameLayout fragmentContainer, TextScaleTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.actionButton = actionButton;
        this.fragmentContainer = fragmentContainer;
        this.title = title;
    }
}

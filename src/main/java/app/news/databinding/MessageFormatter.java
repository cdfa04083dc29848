/*
 * Abstract binding base holding a name TextView, a cover ImageView, a subtitle TextView and a
 * fragment FrameLayout. Subclasses supply the views through the constructor, which forwards the
 * component, root and local field count to ViewDataBinding and keeps the views in final fields.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class MessageFormatter extends ViewDataBinding {
    public final TextView nameText;
    public final ImageView coverImage;
    public final TextView subtitleText;
    public final FrameLayout fragmentContainer;

    protected MessageFormatter(Object bindingComponent, View root, int localFieldCount, TextView nameText, ImageView coverImage, TextView subtitleText, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.fragmentContainer = fragmentContainer;
    }
}

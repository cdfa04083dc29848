package app.news.databinding;

import android.view.View;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that holds four views of a tab layout as public final fields for subclasses to
 * fill.
 */
public abstract class NewsTabBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextScaleTextView subtitleText;
    public final TextScaleTextView titleText;
    public final ImageView icon;

    /**
     * Parameters arrive as title text, icon, subtitle text and root, so subclasses must pass their
     * views in exactly that order.
     */
    public NewsTabBinding(Object obj, View view, int localFieldCount, TextScaleTextView frontScaleTextView, ImageView imageView, TextScaleTextView frontScaleTextView2, ConstraintLayout constraintLayout) {
        super(obj, view, localFieldCount);
        this.titleText = frontScaleTextView;
        this.icon = imageView;
        this.subtitleText = frontScaleTextView2;
        this.rootLayout = constraintLayout;
    }
}

package app.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewsTabBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final FontScaleTextView subtitleText;
    public final FontScaleTextView titleText;
    public final ImageView icon;

    public NewsTabBinding(Object obj, View view, int localFieldCount, FontScaleTextView frontScaleTextView, ImageView imageView, FontScaleTextView frontScaleTextView2, ConstraintLayout constraintLayout) {
        super(obj, view, localFieldCount);
        this.titleText = frontScaleTextView;
        this.icon = imageView;
        this.subtitleText = frontScaleTextView2;
        this.rootLayout = constraintLayout;
    }
}

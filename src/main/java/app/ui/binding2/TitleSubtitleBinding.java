/*
 * Declares the abstract binding for a title and subtitle pair; ImageTextItemBinding fills it from
 * slots 2 and 3.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * The middle argument is the image; callers must keep the title first and the subtitle last.
     */
    public TitleSubtitleBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}

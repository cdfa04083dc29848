/*
 * Abstract data-binding holder taking an icon, two text views and a close image button. It keeps
 * the title text as textView and the cancel button as closeButton.
 */
package app.view.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public TextImageBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconView
        , AppCompatTextView titleText
        , AppCompatTextView textView3
        , AppCompatImageButton cancelBtn
        ) {
        super(bindingComponent, root, localFieldCount);
        // Field names differ from the arguments: textView is titleText and closeButton is
        // cancelBtn.
        this.textView = titleText;
        this.closeButton = cancelBtn;
    }

  public final AppCompatTextView textView;

  public final AppCompatImageButton closeButton;
}

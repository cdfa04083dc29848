/*
 * Abstract data-binding holder for a countdown layout. The constructor takes seventeen views after
 * ViewDataBinding's own three arguments and keeps nine of them as public final fields, among them
 * the CountDownCloseView and three divider views.
 */
package app.view.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class CountDownBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public CountDownBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton button
        , CountDownCloseView countDownView
        , AppCompatImageView imageView
        , AppCompatImageView imageView2
        , ConstraintLayout rootLayout
        , AppCompatTextView textView
        , AppCompatTextView titleText
        , AppCompatTextView tipText
        , AppCompatTextView subtitleText
        , AppCompatTextView textView7
        , AppCompatTextView textView8
        , AppCompatTextView textView9
        , AppCompatTextView textView10
        , AppCompatTextView textView11
        , View divider
        , View divider2
        , View divider3
        ) {
        // ViewDataBinding must be built first; localFieldCount tells it how many observable local
        // fields to track before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.countDownView = countDownView;
        // The root field is the ConstraintLayout passed as rootLayout, a separate parameter from
        // the View root handed to ViewDataBinding.
        this.root = rootLayout;
        this.titleText = titleText;
        this.tipText = tipText;
        this.subtitleText = subtitleText;
        // Divider order decides the field: divider is stored as the top divider, divider2 as the
        // bottom one and divider3 as the side one.
        this.topDivider = divider;
        this.bottomDivider = divider2;
        this.sideDivider = divider3;
    }

  public final AppCompatButton button;

  public final CountDownCloseView countDownView;

  public final ConstraintLayout root;

  public final AppCompatTextView titleText;

  public final AppCompatTextView tipText;

  public final AppCompatTextView subtitleText;

  public final View topDivider;

  public final View bottomDivider;

  public final View sideDivider;
}

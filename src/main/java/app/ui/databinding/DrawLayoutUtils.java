/*
 * Abstract binding base that stores, in public final fields, the views a subclass finds in its
 * layout and passes to the constructor. It declares no binding logic of its own, so a concrete
 * subclass must supply executeBindings and the dirty-flag handling. Callers then read the views
 * straight from these fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class DrawLayoutUtils extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final AppCompatImageView closeImage;

    public final AppCompatButton actionButton;

    public final AppCompatTextView amountText;

    public final FrameLayout adContainer;

    public final CountDownCloseView countDownClose;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * obj is forwarded as the binding component, view as the root and i as the count of locally
     * observed fields; each view argument is stored unchanged, so a null argument leaves its field
     * null.
     */
    public DrawLayoutUtils(Object obj, View view, int i, LottieAnimationView animationView, AppCompatImageView closeImage,
            AppCompatButton actionButton, AppCompatTextView amountText, FrameLayout adContainer,
            CountDownCloseView countDownClose, ConstraintLayout contentLayout, AppCompatTextView subtitleText,
            AppCompatTextView titleText) {
        super(obj, view, i);
        this.animationView = animationView;
        this.closeImage = closeImage;
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.adContainer = adContainer;
        this.countDownClose = countDownClose;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}

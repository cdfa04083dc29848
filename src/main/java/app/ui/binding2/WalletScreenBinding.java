/*
 * Abstract base for a wallet screen binding that keeps its close and back images, toolbar layout,
 * wallet view, scroll view and a LoadingDialogBinding in public final fields. The constructor
 * first hands the component, root view and int to ViewDataBinding and then assigns the fields,
 * which are set only here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class WalletScreenBinding extends ViewDataBinding {

    public final AppCompatImageView closeImage;

    public final RelativeLayout toolbarLayout;

    /**
     * A binding object rather than a view, so its views are reached through its own fields.
     */
    public final LoadingDialogBinding headerBinding;

    public final UserWalletView walletView;

    public final NestedScrollView scrollView;

    public final AppCompatImageView backButtonImage;

    /**
     * closeImage and backButtonImage share a type and are positional, so swapping them compiles
     * but stores each in the wrong field.
     */
    public WalletScreenBinding(Object component, View view, int i,
                             AppCompatImageView closeImage, AutoInsetView bottomInsetView,
                             LinearLayout contentLayout, RelativeLayout toolbarLayout,
                             LoadingDialogBinding headerBinding, UserWalletView walletView,
                             NestedScrollView scrollView, AppCompatImageView backButtonImage,
                             ConstraintLayout footerLayout) {
        super(component, view, i);
        this.closeImage = closeImage;
        this.toolbarLayout = toolbarLayout;
        this.headerBinding = headerBinding;
        this.walletView = walletView;
        this.scrollView = scrollView;
        this.backButtonImage = backButtonImage;
    }
}

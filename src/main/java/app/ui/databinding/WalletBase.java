/*
 * Abstract binding that keeps a ConstraintLayout, a title text and a UserWalletView as final
 * fields, set once from a subclass constructor.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class WalletBase extends ViewDataBinding {

    public final ConstraintLayout layout;

    public final AppCompatTextView titleText;

    public final UserWalletView walletView;

    /**
     * The arguments are positional: a subclass passes the inset view first, then the layout, the
     * title and the wallet view.
     */
    public WalletBase(Object obj, View view, int i, AutoInsetView autoInsetView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, UserWalletView userWalletView) {
        super(obj, view, i);
        this.layout = constraintLayout;
        this.titleText = appCompatTextView;
        this.walletView = userWalletView;
    }
}

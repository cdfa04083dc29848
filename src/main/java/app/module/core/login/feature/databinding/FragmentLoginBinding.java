/*
 * Holds the login screen's two login buttons, the agreement CheckBox and a service text view, each
 * looked up by its viewIds slot. No variables are bound, so executeBindings only resets
 * dirtyFlags. Reading the checkbox and handling clicks are left to the code that holds the
 * binding.
 */
package app.module.core.login.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.game.rpg.res.R;

public class FragmentLoginBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.wx_login_button, 1);
        viewIds.put(R.id.tourist_login_button, 2);
        viewIds.put(R.id.agreement_check_box, 3);
        viewIds.put(R.id.service_button, 4);
    }

    public final Button wxLoginButton;
    public final Button touristLoginButton;
    public final CheckBox agreementCheckBox;
    public final TextView serviceButton;

    public long dirtyFlags = -1;

    public FragmentLoginBinding(DataBindingComponent component, View view) {
        // Five slots: the root at 0, which is not stored, plus the four ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private FragmentLoginBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.wxLoginButton = (Button) views[1];
        this.touristLoginButton = (Button) views[2];
        this.agreementCheckBox = (CheckBox) views[3];
        this.serviceButton = (TextView) views[4];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Starts the binding dirty, so hasPendingBindings is true until the first rebind runs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field changed, so no rebind is
        // requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}

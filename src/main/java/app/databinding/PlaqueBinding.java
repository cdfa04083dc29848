/*
 * Binds the welcome dialog: a title, a description, a recycler view and two buttons. Only the
 * title and the description take values, from a LinkTextViewModel's two observable link texts.
 * executeBindings registers both fields in local slots 0 and 1 and writes their current values. A
 * later change to either field calls onFieldChange, which marks the binding dirty and asks for a
 * rebind. setViewModel swaps the model and also marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.text.LinkTextViewModel;
import net.candroidnfq.rkcctssonar.ixk.R;

public class PlaqueBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_text, 1);
        viewIds.put(R.id.description_one, 2);
        viewIds.put(R.id.recycler_view, 3);
        viewIds.put(R.id.ok_button, 4);
        viewIds.put(R.id.cancel_button, 5);
    }

    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView descriptionOne;
    public final RecyclerView recyclerView;
    public final TextView okButton;
    public final TextView cancelButton;

    /**
     * The model last passed to setViewModel; null until then.
     */
    private LinkTextViewModel mViewModel;

    public long dirtyFlags = -1;

    public PlaqueBinding(DataBindingComponent component, View view) {
        // Six slots: the root at 0, then the five ids in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private PlaqueBinding(DataBindingComponent component, View view, Object[] views) {
        // Reserves two observable slots, one for each link text registered in executeBindings.
        super(component, view, 2);
        this.rootView = (LinearLayout) views[0];
        this.titleText = (TextView) views[1];
        this.descriptionOne = (TextView) views[2];
        this.recyclerView = (RecyclerView) views[3];
        this.okButton = (TextView) views[4];
        this.cancelButton = (TextView) views[5];
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static PlaqueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.welcome_dialog, root, attachToRoot);
    }

    public void setViewModel(LinkTextViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in bit 1 so that any dirty bits already pending are kept.
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public LinkTextViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change from either registered field sets the flag. Returning true tells the binding
        // to schedule executeBindings.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets the flag again for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LinkTextViewModel viewModel = mViewModel;
        // With a null model, the flags are still cleared but the texts and the existing
        // registrations stay as they were.
        if (flags != 0 && viewModel != null) {
            // Registering on every pass moves the listeners to the current model's fields. After
            // setViewModel, the old model's fields stop driving this binding once this runs.
            updateRegistration(0, viewModel.firstLinkText);
            updateRegistration(1, viewModel.secondLinkText);
            // The first link text goes to the title view and the second to the description view.
            titleText.setText(viewModel.firstLinkText.get());
            descriptionOne.setText(viewModel.secondLinkText.get());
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

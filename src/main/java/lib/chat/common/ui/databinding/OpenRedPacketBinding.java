/*
 * Binds the open_red_packet layout, whose views carry no expressions. The constructor maps the
 * inflated tree into five slots and keeps the root FrameLayout and four id-matched views as
 * fields. The dirty flag only tracks whether a rebind is pending: invalidateAll raises it and
 * executeBindings clears it. Instances come from inflate, through DataBindingUtil and
 * DataBinderMapperImpl's open_red_packet case.
 */
package lib.chat.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class OpenRedPacketBinding extends ViewDataBinding {
    /**
     * Keys are view ids and values are slots in the array mapBindings fills; slot 0 holds the
     * root, so the ids take 1 to 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cover_image, 1);
        viewIds.put(R.id.sender_text, 2);
        viewIds.put(R.id.close_image, 3);
        viewIds.put(R.id.later_button, 4);
    }

    public final FrameLayout rootLayout;
    public final ImageView coverImage;
    public final TextView senderText;
    public final ImageView closeImage;
    public final TextView laterButton;

    /**
     * Starts at -1 so bindings count as pending before invalidateAll runs; every read and write is
     * synchronized on this binding.
     */
    public long dirtyFlags = -1;

    public OpenRedPacketBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private OpenRedPacketBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (FrameLayout) views[0];
        this.coverImage = (ImageView) views[1];
        this.senderText = (TextView) views[2];
        this.closeImage = (ImageView) views[3];
        this.laterButton = (TextView) views[4];
        // Clears the layout tag the mapper just matched on, so this root cannot be mapped a second
        // time.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last so the rebind it requests sees every field already set.
        invalidateAll();
    }

    public static OpenRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_red_packet, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag is the whole binding pass, after which
            // hasPendingBindings reports false.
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

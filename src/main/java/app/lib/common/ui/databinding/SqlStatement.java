/*
 * Typed view binding for the dialog_withdraw_cash layout: a frame root with a title, content text,
 * progress view, withdraw button and close image. The binding is built either through inflate,
 * which has DataBindingUtil inflate the layout and create it, or directly over an inflated view.
 * The constructor maps the tree into a six-slot array, casts each slot, clears the root's tag,
 * tags the view with this binding and marks it dirty. With no variables, executeBindings only
 * clears the dirty flags.
 */
package app.lib.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CashProgressView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class SqlStatement extends ViewDataBinding {
    /**
     * Maps each child id to its array slot; slots 1 to 5 match the constructor's casts, so a
     * change here must change them too.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_content, 2);
        viewIds.put(R.id.progress_view, 3);
        viewIds.put(R.id.btn_withdraw, 4);
        viewIds.put(R.id.btn_close, 5);
    }

    public final FrameLayout rootView;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final CashProgressView progressView;
    public final TextView btnWithdraw;
    public final ImageView btnClose;

    public long dirtyFlags = -1;

    public SqlStatement(DataBindingComponent component, View view) {
        // 6 is the slot count: the root in slot 0 plus the five mapped children.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private SqlStatement(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootView = (FrameLayout) views[0];
        this.tvTitle = (TextView) views[1];
        this.tvContent = (TextView) views[2];
        this.progressView = (CashProgressView) views[3];
        this.btnWithdraw = (TextView) views[4];
        this.btnClose = (ImageView) views[5];
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * attachToRoot follows the usual inflater rule: true adds the inflated view to root at once.
     */
    public static SqlStatement inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_withdraw_cash, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

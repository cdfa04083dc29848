/*
 * Concrete binding for a layout with a close button, an action button, images and text. The public
 * constructor maps an eight-slot array, passes typed slots to RedPacketBaseBinding, keeps the root
 * ConstraintLayout in its own field and tags the root with this binding. invalidateAll sets bit 0
 * of dirtyFlags and asks ViewDataBinding to rebind. executeBindings then clears the flag under the
 * lock and, if bit 0 was set, gives the action button a rounded solid-colour background.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.drawable.DrawableUtils;
import androidx.databinding.DataBindingComponent;
import net.candroidnfq.rkcctssonar.ixk.R;

public class RedPacketImageBinding extends RedPacketBaseBinding  {

    /**
     * Layout ids fill slots 2 to 7; slots 0 and 1, the root and the action button, come from
     * binding tags.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ib_red_packet_close, 2);
        sViewIds.put(R.id.tv_red_packet_label, 3);
        sViewIds.put(R.id.iv_red_packet_icon, 4);
        sViewIds.put(R.id.tv_red_packet_desc, 5);
        sViewIds.put(R.id.iv_red_packet_image, 6);
        sViewIds.put(R.id.tv_red_packet_text, 7);
    }

    // bit 0 set while the drawables still have to be applied
    public long dirtyFlags = -1L;

    /**
     * Declared here because RedPacketBaseBinding keeps no root field; it is assigned from slot 0
     * after the super call.
     */
    public final ConstraintLayout root;

    public RedPacketImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private RedPacketImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: [2] reaches closeButton, [1] actionButton, [6] imageView and [7] textView; slots
        // [4], [3] and [5] are passed in but no field keeps them.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatButton) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Tags are cleared on the two tag-mapped views before the root gets this binding as its
        // R.id.dataBinding tag.
        this.root.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 0 is ever set, by invalidateAll, so the background is rebuilt once per
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            DrawableLoader.Builder actionButtonDrawable = DrawableLoader.create(Shape.RECTANGLE);
            actionButtonDrawable.cornerRadius(24.0F);
            actionButtonDrawable.solidColor("#4CBF00");
            DrawableUtils.applyBackground(this.actionButton, actionButtonDrawable);
        }
    }
}

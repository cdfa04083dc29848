/*
 * Binding for a chat row with one variable, item: setItem stores it, marks the binding dirty and
 * requests a rebind, and executeBindings later copies the item's sender and time into the two
 * texts. The public constructor has mapBindings find the views through viewIdMap, slot 0 being the
 * root.
 */
package app.chat.home.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.item.MessageItem;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ChatMessageBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView timeText;
    private MessageItem item;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.record_name_text, 1);
        viewIdMap.put(R.id.record_time_text, 2);
    }

    public ChatMessageBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // 3 slots: the root plus the two ids in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private ChatMessageBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.nameText = (TextView) mapBindings[1];
        this.timeText = (TextView) mapBindings[2];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public MessageItem getItem() {
        return item;
    }

    public void setItem(MessageItem item) {
        this.item = item;
        synchronized (this) {
            // OR keeps any flag already set while marking the item dirty.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // With no item the texts keep what they showed; setting item to null does not clear them.
        if (item != null) {
            nameText.setText(item.getSender());
            // The time is read through get() at each bind; nothing here observes it between binds,
            // as onFieldChange returns false.
            timeText.setText(item.getTime().get());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}

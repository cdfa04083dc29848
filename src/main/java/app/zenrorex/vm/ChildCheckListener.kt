/*
 * Handles a tap on a child row by flipping its enabled flag. It then sets the parent group's
 * locked flag to whether every child is enabled, and asks the view model to rebuild its list and
 * total.
 */
package app.zenrorex.vm

import android.view.View
import app.base.OnItemClickListener
import app.cache.model4.Envelope
import com.vellafen.sceneslib.ui.zenroRex.ZenroRexFragment

class ChildCheckListener(val owner: ZenroRexOwner) : OnItemClickListener<Envelope> {

    override fun onItemClick(view: View, position: Int, data: Envelope) {
        val vm = ZenroRexFragment.getVm(owner.fragment)
        // The flag is flipped before the scan, so the scan sees the new state.
        data.enabled = !data.enabled
        val parent = data.options
        val kid = parent.items
        // the group counts as checked only when every child is checked
        var allEnabled = true
        // A null child list leaves allEnabled true, so the group ends up locked.
        if (kid != null) {
            for (child in kid) {
                if (!child.enabled) {
                    allEnabled = false
                    break
                }
            }
        }
        parent.locked = allEnabled
        vm.recalculate()
    }
}

/*
 * Handles taps on a group row in one of two ways, chosen by which view was tapped. Either way it
 * ends with a recalculate, so the list and total are rebuilt from the changed flags.
 */
package app.zenrorex.vm

import android.view.View
import app.base.OnItemClickListener
import app.cache.model4.Snapshot
import com.vellafen.sceneslib.ui.zenroRex.ZenroRexFragment
import net.candroidnfq.rkcctssonar.ixk.R

class GroupCheckListener(val owner: ZenroRexOwner) : OnItemClickListener<Snapshot> {

    override fun onItemClick(view: View, position: Int, data: Snapshot) {
        // A tap on the gta view flips locked and copies the new value to every child's enabled
        // flag. Any other tap only flips visible.
        if (view.id == R.id.gta) {
            val vm = ZenroRexFragment.getVm(owner.fragment)
            data.locked = !data.locked
            val childItems = data.items
            if (childItems != null) {
                // checking or unchecking the group applies to all of its children
                for (child in childItems) {
                    child.enabled = data.locked
                }
            }
            vm.recalculate()
        } else {
            val vm = ZenroRexFragment.getVm(owner.fragment)
            // Visibility decides whether recalculate puts this group's children in the list.
            data.visible = !data.visible
            vm.recalculate()
        }
    }
}

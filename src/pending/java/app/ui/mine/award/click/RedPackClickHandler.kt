/*
 * Handles a tap on a red-pack item by looking it up by position in the fragment's view model. An
 * item that is enabled or not visible causes a list update, a page load for the newredpack scene
 * and a save. Any other item opens the award dialog at that position.
 */
package app.ui.mine.award.click

import android.view.View
import app.adapter.base.ListAdapter
import app.base.ui.list.adapter.OnItemClickListener
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rpg.main.ui.mine.MineFragment

class RedPackClickHandler(val outer: MineFragment.AwardClickListener) : OnItemClickListener {

    override fun onItemClick(adapter: ListAdapter<*, *>, view: View, position: Int) {
        val viewModel = MineFragment.modelOf(outer.fragment)
        // Acts only on true, so the show(false) call below does nothing.
        val show: (Boolean) -> Unit = { redResult ->
            if (redResult) {
                outer.fragment.showAwardDialog(true, position)
            }
        }
        val item = viewModel.orderCount.get(position)
        // A position with no item does nothing.
        if (item != null) {
            if (item.enabled || !item.visible) {
                show.invoke(false)
                viewModel.listData.update(viewModel.orderCount)
                viewModel.loadPage(ByteStringDecoder.decode(byteArrayOf(), 145), AwardScene.newredpack.name, false, 0)
                viewModel.saveItems()
            } else {
                show.invoke(true)
            }
        }
    }
}

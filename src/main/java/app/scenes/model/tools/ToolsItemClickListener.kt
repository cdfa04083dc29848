/*
 * Handles taps on tool icons in a list shown by a tools fragment. Each tap first reports a
 * tracking event whose name depends on the item's numeric type. It then acts on the same type: two
 * types try a routed page, five call the scene manager and log the result, one toggles the torch,
 * and any other type shows a dialog. Afterwards the item is stamped with the current time, its
 * selected flag is flipped and its row redrawn, and a coroutine on the view model validates the
 * current tool list.
 */
package app.scenes.model.tools

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.base.OnItemClickListener
import app.cache.util.Logger
import app.cache.util.launchIn
import app.common.event.EventHelper
import support.text.TextDecoder
import app.network.sync.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import app.scenes.ScenesHolder
import app.ui.items.model.IconItem
import app.ui.dialog3.DialogHelper
import app.hardware.torch.TorchController
import app.stat.core.StatTracker
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import com.drakeet.multitype.MultiTypeAdapter
import support.text.StringDecoder
import java.util.HashMap

/**
 * Needs the fragment for its model and context, and the adapter that renders the rows so that a
 * single position can be refreshed.
 */
internal class ToolsItemClickListener(
    private val holder: ToolsFragment,
    private val adapter: MultiTypeAdapter
) :
    OnItemClickListener<IconItem> {
    /**
     * The position must be the item's index in the adapter, because it is passed straight to
     * notifyItemChanged.
     */
    override fun onItemClick(view: View, position: Int, data: IconItem) {
        val item = data as IconItem
        // The cast throws ClassCastException if the fragment's model is not a ToolsViewModel.
        val shanModel = holder.mModel as ToolsViewModel
        // requireContext throws IllegalStateException if the fragment is not attached, so a click
        // after detachment fails here before anything is tracked.
        val context: Context = holder.requireContext()
        val type = item.type
        // Event name reported for the clicked tool type
        val eventName = when (type) {
            // Types run from 111 to 811 in steps of 100. Any other value gets the default name,
            // and the same value also reaches the dialog branch below.
            111 -> StringDecoder.decode(byteArrayOf(), 164)
            211 -> StringDecoder.decode(byteArrayOf(), 215)
            311 -> TextDecoder.decode(byteArrayOf(), 86)
            411 -> StringDecoder.decode(byteArrayOf(), 57)
            511 -> TextDecoder.decode(byteArrayOf(), 71)
            611 -> TextDecoder.decode(byteArrayOf(), 206)
            711 -> TextDecoder.decode(byteArrayOf(), 39)
            811 -> StringDecoder.decode(byteArrayOf(), 193)
            else -> StringDecoder.decode(byteArrayOf(), 148)
        }
        val params = HashMap<String, String>()
        // The map holds only this one entry: the chosen event name under a single key.
        params.put(StringDecoder.decode(byteArrayOf(), 53), eventName)
        EventHelper.track(byteArrayOf(), 175, StatTracker.instance, params)
        // This second switch on the same type performs the action. Tracking has already happened
        // by now, whatever the outcome of the action.
        when (type) {
            111 -> {
                try {
                    val result = ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 187))
                        .navigation()
                    // A Fragment from the route means the target is present, so navigation goes
                    // through RouteNavigator. Any other result, including null, falls back to the
                    // model call.
                    if (result is Fragment) {
                        RouteNavigator.navigate(context, TextDecoder.decode(byteArrayOf(), 93))
                    } else {
                        shanModel.logSupported(context)
                    }
                } catch (e: Exception) {
                    // Any exception from building or following the route is printed and answered
                    // with the dialog. The click then still continues to the selection update
                    // below.
                    e.printStackTrace()
                    DialogHelper.show(context)
                }
            }
            211 -> {
                try {
                    val result = ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 41))
                        .navigation()
                    if (result is Fragment) {
                        RouteNavigator.navigate(context, TextDecoder.decode(byteArrayOf(), 231))
                    } else {
                        shanModel.logEnabled(context)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    DialogHelper.show(context)
                }
            }
            311 -> {
                // The returned value is only appended to a log message and does not change the UI.
                val result = ScenesHolder.getInstance().sceneManager.openActionSettings(context)
                Logger.log(
                    TextDecoder.decode(byteArrayOf(), 38),
                    StringDecoder.decode(byteArrayOf(), 172) + result
                )
            }
            411 -> {
                val result = ScenesHolder.getInstance().sceneManager.openSystemSettings(context)
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), 108),
                    StringDecoder.decode(byteArrayOf(), 210) + result
                )
            }
            511 -> run {
                // Reads the controller's current state to choose the direction. Each direction has
                // its own catch, so a failure shows the dialog instead of crashing.
                if (!TorchController.isOn) {
                    try {
                        TorchController.turnOnTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DialogHelper.show(context)
                    }
                } else {
                    try {
                        TorchController.turnOffTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DialogHelper.show(context)
                    }
                }
            }
            611 -> {
                val result = ScenesHolder.getInstance().sceneManager.openSettingsPanel(context)
                Logger.log(
                    TextDecoder.decode(byteArrayOf(), 224),
                    StringDecoder.decode(byteArrayOf(), 78) + result
                )
            }
            711 -> {
                // Queries rather than opens anything; the answer is only written to the log.
                val result = ScenesHolder.getInstance().sceneManager.isSupported(context)
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), 15),
                    StringDecoder.decode(byteArrayOf(), 193) + result
                )
            }
            811 -> {
                val result = ScenesHolder.getInstance().sceneManager.isEnabled(context)
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), 52),
                    TextDecoder.decode(byteArrayOf(), 13) + result
                )
            }
            else -> {
                // Unknown types show the dialog but are still tracked above and toggled below.
                DialogHelper.show(context)
            }
        }
        val heartModel = holder.mModel as ToolsViewModel
        // The timestamp is set for every type, including unknown ones and failed actions.
        item.setUpdateTime(System.currentTimeMillis())
        // Toggle the item's checked state and refresh its row
        if (!item.selected) {
            // For example, an unselected item becomes selected and only its row is rebound;
            // tapping it again clears the flag.
            item.selected = true
            adapter.notifyItemChanged(position)
        } else {
            item.selected = false
            adapter.notifyItemChanged(position)
        }
        heartModel.launchIn {
            // Returns from the coroutine without validating when the tools data has no value yet
            // or its menu holds no items.
            val menu = heartModel.toolsData.value ?: return@launchIn
            val items = menu.items ?: return@launchIn
            heartModel.repository.validate(items)
        }
    }
}

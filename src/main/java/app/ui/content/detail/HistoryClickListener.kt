/*
 * Handles a click on a list item. It sends two tracking events about the owner fragment's scene,
 * then starts random scenes from the clicked item. The owner must be attached when a click
 * arrives, since requireContext throws otherwise.
 */
package app.ui.content.detail

import android.view.View
import ad.scenes.loading.ScenesViewModel
import app.base.BaseAdapter
import app.proxy.config.CfgListenerDispatcher
import app.scenes.landing.ScenesLandingController
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import oO0OOo0O.OoOOO00.oOooOoO

class HistoryClickListener(
    val owner: ContentFragment
) : BaseAdapter.OnItemClickListener<Any> {

    override fun onItemClick(v: View, pos: Int, bean: Any) {
        // Any item that is not a ScenesLandingController throws ClassCastException here, before
        // any event is sent.
        bean as ScenesLandingController
        val fragment = owner
        // The scene id goes out as its own event; the map is emptied once it has been sent
        val sceneId = (fragment.mModel as ScenesViewModel).getSceneSetting().type.toString()
        val params = BuilderStringDecoder.newParamMap(byteArrayOf(), 69, sceneId)
        params.put(oOooOoO.oo0oOO(byteArrayOf(), 8), sceneId)
        CfgListenerDispatcher.trackEvent(oOooOoO.oo0oOO(byteArrayOf(), 6), params)
        params.clear()

        val dt = (fragment.mModel as ScenesViewModel).scene
        val info = dt.getInfo()
        CfgListenerDispatcher.trackEvent(
            oOooOoO.oo0oOO(byteArrayOf(), 196),
            HashMap<String, String>().also {
                // Titles of all selected items, each followed by '+'
                var title = ""
                for (id in dt.selectedIds) {
                    // With two selected ids titled A and B, title ends up as "A+B+", trailing '+'
                    // included.
                    title = BuilderStringDecoder.builderOf(title).append(dt.getSceneTitle(id)).append('+').toString()
                }

                // Only scene types 201 and 202 add an extra entry; any other type sends the event
                // without one.
                when (dt.sceneType) {
                    201 -> {
                        it[ByteStringDecoder.decode(byteArrayOf(), 135)] = title
                    }
                    202 -> {
                        it[ByteStringDecoder.decode(byteArrayOf(), 252)] = oOooOoO.oo0oOO(byteArrayOf(), 181)
                    }
                }

                it[oOooOoO.oo0oOO(byteArrayOf(), 65)] = info.path
                // pos indexes selectedIds, so a position at or past its size throws an
                // out-of-bounds exception before the event is sent.
                it[oOooOoO.oo0oOO(byteArrayOf(), 167)] = dt.getSceneTitle(dt.selectedIds[pos])
            }
        )
        bean.launchRandomScenes(fragment.requireContext())
    }

}

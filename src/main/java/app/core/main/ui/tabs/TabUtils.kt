/*
 * Helpers for tabs. They locate a TabLayout tab by item type, pick a configured tab from the
 * current session's four tab slots, and announce a tab choice as an in-app local broadcast.
 * findTabAt assumes the layout's tabs are in the same order as items.
 */
package app.core.main.ui.tabs

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.online.SessionManager
import app.ads.config.model.AdTabConfig
import app.util.log.LogUtils
import core.kit.main.tab.host.item.TabItem
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.android.material.tabs.TabLayout
import oO0OOo0O.OoOOO00.oOooOoO

object TabUtils {

    init {
        // Decoded once when the object loads; the result is not kept.
        oOooOoO.oo0oOO(byteArrayOf(), 153)
    }

    /**
     * Returns the tab at the position of the first item whose type equals type. If no item
     * matches, it logs and returns null; getTabAt can also return null when the layout has fewer
     * tabs than items.
     */
    fun findTabAt(tabLayout: TabLayout, items: List<TabItem>, type: Int): TabLayout.Tab? {
        var index = -1
        for ((i, item) in items.withIndex()) {
            if (item.type == type) {
                index = i
                break
            }
        }
        if (index < 0) {
            LogUtils.logError(oOooOoO.oo0oOO(byteArrayOf(), 223), ByteStringDecoder.decode(byteArrayOf(), 93) + type)
            return null
        }
        return tabLayout.getTabAt(index)
    }

    /**
     * Slots are checked in order from tab1 to tab4, and the first matching type wins. A missing
     * session, config or slot adds null, which never matches because type is non-null.
     */
    fun findItemByType(type: String): AdTabConfig.TabItem? {
        val tabs = ArrayList<AdTabConfig.TabItem?>()
        val session = SessionManager
        tabs.add(session.getSession()?.cCfg?.tab1)
        tabs.add(session.getSession()?.cCfg?.tab2)
        tabs.add(session.getSession()?.cCfg?.tab3)
        tabs.add(session.getSession()?.cCfg?.tab4)
        for (tab in tabs) {
            if (tab?.type == type) {
                return tab
            }
        }
        return null
    }

    fun sendTabEvent(context: Context, type: Int, index: Int) {
        val tag = oOooOoO.oo0oOO(byteArrayOf(), 92)
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 199, builder, type)
        LogUtils.logError(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 136)).append(index).toString())
        val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 28))
        intent.putExtra(oOooOoO.oo0oOO(byteArrayOf(), 49), type).putExtra(ByteStringDecoder.decode(byteArrayOf(), 88), index)
        // Only receivers registered with LocalBroadcastManager in this app process receive this
        // intent.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}

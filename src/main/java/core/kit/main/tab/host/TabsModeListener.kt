/*
 * Repopulates the tabs only when the lite flag changes. The first call just records the value.
 */
package core.kit.main.tab.host

import com.tz.gg.kits.newtab.TabsManager

class TabsModeListener(val manager: TabsManager) : (Boolean) -> Unit {
    private var liteMode: Boolean? = null

    override fun invoke(lite: Boolean) {
        if (liteMode != null && liteMode != lite) {
            manager.populateTabs()
        }
        liteMode = lite
    }
}

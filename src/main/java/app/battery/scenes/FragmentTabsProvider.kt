package app.battery.scenes

import app.cache.model.LauncherItem
import app.cache.model.MenuItem
import app.fragment.state.PageFragment
import java.util.concurrent.atomic.AtomicReference

// The page that points at one installed app (its icon and shortcut name show on the fingerprint prompt).
class FragmentTabsProvider : PageFragment() {

    val pendingRef = AtomicReference<LauncherItem?>(null)

    override fun createFragment(): MenuItem = MenuItem(1, "", "", "", "", "", "", "", "")
}

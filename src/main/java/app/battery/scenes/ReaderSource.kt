/*
 * A page whose createFragment builds a new MenuItem with order set to 6.
 */
package app.battery.scenes

import app.cache.model.MenuItem
import app.fragment.state.PageFragment

class ReaderSource : PageFragment() {
    override fun createFragment(): MenuItem = MenuItem(1, "", "", "", "", "", "", "", "").apply { order = 6 }
}

/*
 * Declares a Boolean-callback access request and a factory returning a Fragment for an index and
 * route, or null.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import app.ui.adapt.model.Consumer

interface FragmentNavigator {
    fun requestAccess(callback: Consumer<Boolean>)

    fun createFragment(i: Int, route: String): Fragment?
}

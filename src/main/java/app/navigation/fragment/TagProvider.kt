/*
 * Holds UiScope, a singleton object that subclasses Logger.
 */
package app.navigation.fragment

import app.log.Logger

object TagProvider {
    object UiScope : Logger()
}

/*
 * Holds NEWS, a singleton object that subclasses Logger.
 */
package app.navigation

import app.log.Logger

object LogTags {
    object NEWS : Logger()
}

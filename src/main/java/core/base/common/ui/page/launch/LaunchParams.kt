/*
 * Holds a single isDeepLink flag on the eagerly created shared instance.
 */
package core.base.common.ui.page.launch

class LaunchParams {
    var isDeepLink = false

    companion object {
        private val instance = LaunchParams()

        @JvmStatic
        fun getInstance(): LaunchParams = instance
    }
}

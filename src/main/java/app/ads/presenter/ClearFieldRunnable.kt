/*
 * Clears the owner fragment's disposable reference whenever this action runs.
 */
package app.ads.presenter

import lib.common.core.functions.Action

internal class ClearFieldRunnable(private val owner: TabPagerFragment) : Action {
    override fun run() {
        owner.disposable = null
    }
}

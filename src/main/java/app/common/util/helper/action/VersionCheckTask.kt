/*
 * A task built for one activity and run as a Runnable.
 */
package app.common.util.helper.action

import android.app.Activity

class VersionCheckTask(private val activity: Activity) : Runnable {
    override fun run() {
    }
}

/*
 * Shows the sleep result dialog under the owner's fragment, handing it start and end times through
 * its arguments bundle.
 */
package app.sleep.fragment2

import android.os.Bundle
import app.sleep.fragment.SleepResultDialogFragment

class SleepResultRunnable(
    val owner: SleepResultOwner
) : Runnable {

    override fun run() {
        val f = owner.getFragment()
        // The sleep span runs from the recorded start time until now
        val sleepStartTime = f.sleepViewModel().sleepStartTime
        // Read at run time, so the end reflects when the runnable executes, not when it was
        // created.
        val sleepEndTime = System.currentTimeMillis()
        val bundle = Bundle().apply {
            putLong("result_start_time", sleepStartTime)
            putLong("result_end_time", sleepEndTime)
        }
        val dialogFragment = SleepResultDialogFragment()
        dialogFragment.arguments = bundle
        dialogFragment.show(f.childFragmentManager, "SleepResultDialog")
    }
}

/*
 * Shows the elapsed-time dialog when run. It takes the start time from the owner's view model and
 * the current time as the end, puts both into the arguments Bundle, and shows ElapsedTimeFragment
 * in the owner's child fragment manager.
 */
package app.sleep.dialog

import android.os.Bundle
import app.util.text.codec.bytes.ByteStringDecoder
import app.sleep.dialog.countdown.ElapsedTimeFragment
import com.mc.cpyr.walk_run.module_sleep.view.SleepFragment

class SleepDialogLauncher(val owner: SleepFragment) : Runnable {
    override fun run() {
        val startTs = owner.sleepViewModel.startMillis
        // The end time is read each time run executes, not when the launcher is built.
        val endTs = System.currentTimeMillis()
        val bundle = Bundle()
        bundle.putLong(ByteStringDecoder.decode(byteArrayOf(), 248), startTs)
        bundle.putLong(ByteStringDecoder.decode(byteArrayOf(), 221), endTs)

        ElapsedTimeFragment().also {
            it.arguments = bundle
            it.show(
                owner.childFragmentManager,
                ByteStringDecoder.decode(byteArrayOf(), 194)
            )
        }
    }
}

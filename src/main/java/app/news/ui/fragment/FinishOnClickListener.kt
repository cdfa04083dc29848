package app.news.ui.fragment

import android.content.DialogInterface
import app.misc.ObserverRegistry
import app.lockscreen.LockScreenActivity as AdDelegate
import app.startup.tasks.AlarmScheduler
import app.util.codec.StringCipher

class FinishOnClickListener(val fragment: NewsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AlarmScheduler.scheduleAlarm(skipDelay = false)
        ObserverRegistry.updateStatus(observer = fragment, status = StringCipher.decode(byteArrayOf(), 128))
        (fragment.activity as? AdDelegate)?.let {
            it.finish()
            it.overridePendingTransition(0, 0)
        }
    }
}

package app.sleep.dialog

import android.os.Bundle
import app.util.text.codec.bytes.ByteStringDecoder
import app.sleep.dialog.countdown.ElapsedTimeFragment

class SleepDialogLauncher(val owner: EntryFragment) : Runnable {
    override fun run() {
        val startTs = owner.parent.fragment.vm.startTime
        val endTs = System.currentTimeMillis()
        val bundle = Bundle()
        bundle.putLong(ByteStringDecoder.decode(byteArrayOf(), 248), startTs)
        bundle.putLong(ByteStringDecoder.decode(byteArrayOf(), 221), endTs)

        ElapsedTimeFragment().also {
            it.arguments = bundle
            it.show(
                owner.parent.fragment.childFragmentManager,
                ByteStringDecoder.decode(byteArrayOf(), 194)
            )
        }
    }
}

package app.lockscreen

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/** A page that may show over the lock screen; each page says whether it does. */
abstract class LockScreenActivity : AppCompatActivity() {

    abstract fun canShowOverLock(): Boolean

    /** The event parameters naming this page, under the key decoded with [key]. */
    fun buildParams(key: Int): Map<String, String> = mapOf(support.text.StringDecoder.decode(byteArrayOf(), key) to javaClass.simpleName)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (canShowOverLock()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true)
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            }
        }
    }
}

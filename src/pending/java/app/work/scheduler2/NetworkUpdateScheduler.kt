package app.work.scheduler2

import android.content.Context
import androidx.work.ExistingWorkPolicy
import app.base.di.dagger.core.holder.baseAppComponent
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import oO0OOo0O.oo0O00oo.O0O.oo0o0o
import oO0OOo0O.oo0O00oo.oooooo0

object NetworkUpdateScheduler {

    @Volatile
    @JvmField
    var enabled = true

    private val context: Context
        get() = baseAppComponent.context()

    @JvmStatic
    fun schedule(delaySeconds: Long) {
        var builder: oooooo0.oOOOO0o0 =
            oooooo0.oOOOO0o0(NetworkUpdate::class.java)
        if (delaySeconds > 0L) {
            builder = builder.o00oO0O(delaySeconds, TimeUnit.SECONDS)
        }
        builder.o00oO0O.add(ByteStringDecoder.decode(byteArrayOf(), 44))
        val workRequest = builder.oOOOO0o0()
        // Replaces any pending unique work of the same name.
        oo0o0o.o0O00000(context)
            .oOOOO0o0(ByteStringDecoder.decode(byteArrayOf(), 139), ExistingWorkPolicy.REPLACE, workRequest)
    }
}

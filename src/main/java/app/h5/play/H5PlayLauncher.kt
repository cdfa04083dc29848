/*
 * Registers under router path /h5/play and opens AdWebActivity when play is called. It returns
 * false only if the start call throws.
 */
package app.h5.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play
import app.webad.AdWebActivity

/**
 * 网页启动器
 * ARouter路径: /h5/play
 */
@Route(path = "/h5/play")
class H5PlayLauncher : H5Play {
    override fun play(context: Context): Boolean {
        val intent = Intent(context, AdWebActivity::class.java)
        // A non-Activity context has no task to join, so the intent needs FLAG_ACTIVITY_NEW_TASK
        // to start.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun init(context: Context?) {
    }
}

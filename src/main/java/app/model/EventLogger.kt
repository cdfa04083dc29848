package app.model

import android.util.Log

object EventLogger {
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }
}

package com.scene.core.popup.log

import android.util.Log

/** The popup flow's loggers: one for the scene steps, one for the refresh task. */
object LogHub {
    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }

    private val scene = Logger("scene")
    private val task = Logger("task")

    fun sceneLogger(): Logger = scene

    fun taskLogger(): Logger = task
}

/*
 * Gives subclasses a no-argument onCreate hook that runs after the platform onCreate; the
 * saved-state bundle is not passed on.
 */
package com.common.kit.app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    abstract fun onCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
    }
}

/*
 * Activity base whose goBack runs the same back handling as the system back button.
 */
package com.core.frame.android.base.ui

import androidx.appcompat.app.AppCompatActivity

abstract class PlaqueBinding : AppCompatActivity() {
    fun goBack() {
        onBackPressed()
    }
}

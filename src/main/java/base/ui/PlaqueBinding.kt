/*
 * Activity base whose onClose and dismiss both end in finish, each one overridable.
 */
package base.ui

import androidx.appcompat.app.AppCompatActivity

abstract class PlaqueBinding : AppCompatActivity() {

    open fun dismiss() {
        finish()
    }

    open fun onClose() = dismiss()
}

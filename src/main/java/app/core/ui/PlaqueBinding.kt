/*
 * Base activity that, after the platform onCreate, builds its views and then loads data with the
 * saved state, so data set-up can rely on the views.
 */
package app.core.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class PlaqueBinding : AppCompatActivity() {

    abstract fun onInitData(savedInstanceState: Bundle?)

    abstract fun onInitView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInitView()
        onInitData(savedInstanceState)
    }
}

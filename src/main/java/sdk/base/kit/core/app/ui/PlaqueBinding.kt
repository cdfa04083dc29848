/*
 * Calls the subclass's routeDeepLink after the superclass onCreate, on each creation, recreation
 * included.
 */
package sdk.base.kit.core.app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class PlaqueBinding : AppCompatActivity() {

    abstract fun routeDeepLink()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeDeepLink()
    }
}

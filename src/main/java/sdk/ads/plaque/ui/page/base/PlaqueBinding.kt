/*
 * An activity base that calls the subclass's onInitView once the superclass onCreate has finished.
 */
package sdk.ads.plaque.ui.page.base

import android.os.Bundle
import core.ui.base.BaseActivity

abstract class PlaqueBinding : BaseActivity() {

    abstract fun onInitView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInitView()
    }
}

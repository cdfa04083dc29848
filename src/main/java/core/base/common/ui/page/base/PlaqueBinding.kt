/*
 * Base activity that calls the subclass's initView on every onCreate, after the superclass
 * onCreate has run.
 */
package core.base.common.ui.page.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class PlaqueBinding : AppCompatActivity() {

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }
}

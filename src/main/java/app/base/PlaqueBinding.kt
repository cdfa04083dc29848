/*
 * An activity base whose onCreate calls initView and then loadFragment, so the views exist before
 * fragments load.
 */
package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class PlaqueBinding : AppCompatActivity() {

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun loadFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        loadFragment()
    }
}

/*
 * Function object that, each time it is invoked with an index, registers a new IndexCallback for
 * that index in the fragment's ObserverRegistry.
 */
package mine.qualification

import app.misc.ObserverRegistry
import com.cc.bb.module_mine.view.fragment.MineFragment

class MineFragmentIndexLambda(val fragment: MineFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        ObserverRegistry.of(fragment).register(IndexCallback(this, index))
    }
}

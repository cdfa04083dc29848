/*
 * Stateless RxJava mapper that returns whatever fragment, possibly null, the FragmentProvider's
 * getFragment gives.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import app.model.holder.FragmentProvider
import io.reactivex.rxjava3.functions.Function

object AdViewModel : Function<FragmentProvider, Fragment?> {

    override fun apply(t: FragmentProvider): Fragment? {
        return t.getFragment()
    }
}

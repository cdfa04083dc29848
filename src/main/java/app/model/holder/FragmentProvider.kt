/*
 * Contract for an object that returns an AndroidX Fragment synchronously when asked.
 */
package app.model.holder

import androidx.fragment.app.Fragment

interface FragmentProvider {
    fun getFragment(): Fragment
}

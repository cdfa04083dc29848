/*
 * Forwards access requests and fragment creation to a FragmentNavigator held as its value, through
 * one lazily created shared instance. Each call logs first. When no navigator is held, it logs an
 * error and falls back: it reports false to the callback or returns null.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import app.util.text.codec.bytes.ByteStringDecoder
import app.cache.base.ValueHolder
import app.ui.adapt.model.Consumer
import support.text.StringDecoder

class NavigationController : ValueHolder<FragmentNavigator>(), FragmentNavigator {

    companion object {
        val instance: NavigationController by lazy { NavigationController() }

        @JvmName("controller")
        fun getInstance(): NavigationController = instance

        init {
            // Decoded once when the class loads; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 97)
        }
    }


    override fun requestAccess(callback: Consumer<Boolean>) {
        CoroutineLauncher.info(StringDecoder.decode(byteArrayOf(), 42), StringDecoder.decode(byteArrayOf(), 46))
        // Copying the property to a local lets the null check smart-cast it, so the later call
        // uses the same object that was checked.
        val value = value
        if (value == null) {
            CoroutineLauncher.error(StringDecoder.decode(byteArrayOf(), 18), ByteStringDecoder.decode(byteArrayOf(), 255))
            // The callback is still answered when no navigator is set, so the caller gets a reply
            // either way.
            callback.accept(false)
        } else {
            value.requestAccess(callback)
        }
    }

    override fun createFragment(i: Int,route: String): Fragment? {
        CoroutineLauncher.info(StringDecoder.decode(byteArrayOf(), 165), StringDecoder.decode(byteArrayOf(), 183) + i)
        val value = value
        if (value == null) {
            // Returning null here matches the nullable result, so callers must handle a missing
            // fragment.
            CoroutineLauncher.error(ByteStringDecoder.decode(byteArrayOf(), 6), StringDecoder.decode(byteArrayOf(), 83))
            return null
        }
        return value.createFragment(i,route)
    }
}

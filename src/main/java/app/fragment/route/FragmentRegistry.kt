package app.fragment.route

import androidx.fragment.app.Fragment
import app.ads.config.model.AppConfig
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Object holding the factory to create fragments to load.
 */
object FragmentRegistry {
    // Factory for loading fragments.
    var factories: BiFunction<Int, RegistryEntry, Fragment>? = null

    // Parameters for the fragment.
    class RegistryEntry(
        val request: AppConfig,
        val cacheable: Boolean,  // Is the fragment cacheable?
        val keepAlive: Boolean   // Should the fragment stay alive?
    ) {
        var preload: Boolean = false  // Whether the fragment should be preloaded.
    }
}

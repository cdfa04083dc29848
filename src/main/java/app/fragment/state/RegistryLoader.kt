/*
 * Awaits load on each registered page in turn, discarding results.
 */
package app.fragment.state

suspend fun FragmentRegistry.loadRegistry() {
    fragments.forEach { (_, fragment) ->
        fragment.load()
    }
}

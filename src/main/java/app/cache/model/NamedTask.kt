/*
 * Pairs a name with a suspending Boolean block; state, declared in the body, is left out of equals
 * and hashCode.
 */
package app.cache.model

data class NamedTask(val name: String, val block: suspend () -> Boolean) {
    var state = 1
}

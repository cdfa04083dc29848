/*
 * A singleton built on first access to instance, exposing sync.
 */
package app.stat.core.agent

class StatAgent private constructor() {

    fun sync() {
    }

    companion object {
        val instance: StatAgent by lazy { StatAgent() }
    }
}

/*
 * One shared list of arbitrary objects, created on first access.
 */
package app.weather.holder

class ListenerHolder {
    val listeners = ArrayList<Any>()

    companion object {
        val instance by lazy { ListenerHolder() }
    }
}

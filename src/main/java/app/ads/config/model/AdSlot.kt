/*
 * Holds a slot's name, read back through name().
 */
package app.ads.config.model

class AdSlot(private val name: String) {
    fun name(): String = name
}

/*
 * Copies a collection into a new ArrayList, keeping its iteration order.
 */
package runtime.collections

object MapsUtil {
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
}

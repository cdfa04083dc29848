/*
 * Picks an item at random, each with chance in proportion to its weight among all added items.
 */
package app.proxy.config

import kotlin.random.Random

class WeightedPool<T> {

    class WeightedItem<T>(val value: T) {
        var weight: Int = 0
    }

    private val items = mutableListOf<WeightedItem<T>>()
    private var totalWeight = 0

    fun add(item: WeightedItem<T>, weight: Int) {
        item.weight = weight
        items.add(item)
        totalWeight += weight
    }

    fun next(): WeightedItem<T>? {
        // No items, or weights summing to zero or less, give null.
        if (totalWeight <= 0) return null
        // With weights 3 and 1, point is 0 to 3: 0, 1 and 2 fall below zero on the first item, and
        // 3 falls below zero on the second.
        var point = Random.nextInt(totalWeight)
        for (item in items) {
            point -= item.weight
            if (point < 0) return item
        }
        return null
    }

    fun nextValue(): T? = next()?.value
}

/*
 * Holds process-wide ad state in one lazily created registry: config callbacks carrying entry
 * lists and slot keys, plain lists of names, tags, ids and preload settings, timestamps, and load
 * predicates. Callers reach it through getInstance or instance, both backed by the same lazy
 * value. Slot lookups read the latest entry list held by slots and search it by name.
 */
package app.ads.banner

import app.ad.holder.AdSlot
import app.ad.holder.SlotKey
import app.ad.holder.status.AdEntryList
import app.ad.holder.status.AdLoadConfig
import app.ad.holder.status.AdTypeKey
import app.ui.adapt.model.Consumer
import app.ui.adapt.model.Predicate
import app.ui.adapt.model.Response2
import common.config.ConfigCallback

class AdRegistry private constructor() {

    companion object {
        /**
         * Created on first access, and the same instance is returned afterwards.
         */
        private val lazyInstance = lazy { AdRegistry() }
        fun getInstance(): AdRegistry = lazyInstance.value

        @get:JvmName("instance")
        val instance: AdRegistry get() = lazyInstance.value
    }

    val slots = ConfigCallback<Response2<AdEntryList>>()
    /**
     * An alias of slots, not a separate callback.
     */
    val config: ConfigCallback<Response2<AdEntryList>> get() = slots
    val pendingSlots = ConfigCallback<Response2<SlotKey>>()
    val retrySlots = ConfigCallback<Response2<SlotKey>>()
    val names = mutableListOf<String>()
    val tags = mutableListOf<String>()
    val ids = mutableListOf<String>()
    val timestamps = mutableMapOf<String, Long>()
    private var listeners = mutableListOf<Consumer<AdSlot<AdLoadConfig>>>()
    private var predicates = mutableListOf<Predicate<AdTypeKey, Boolean>>()
    var adEnabled = true
    val preloadPositions = mutableListOf<String>()
    val preloadTypes = mutableListOf<String>()
    val preloadPlatforms = mutableListOf<String>()
    var initialized = false
    var ready = false

    /**
     * These mutators return the registry, so calls can be chained.
     */
    fun addTag(tag: String) = apply { tags.add(tag) }

    fun putTimestamp(key: String, value: Long) = apply { timestamps[key] = value }

    fun addPredicate(predicate: Predicate<AdTypeKey, Boolean>) = apply { predicates.add(predicate) }

    /**
     * Returns the live predicate list as a read-only view, so later addPredicate calls show
     * through it.
     */
    val loadFilters: List<Predicate<AdTypeKey, Boolean>> get() = predicates

    /**
     * Null when slots has no current response or that response carries no data.
     */
    fun peekSlot(): AdEntryList? = slots.current()?.data

    fun findSlot(slotName: String): AdTypeKey? {
        return peekSlot()?.findEntry(slotName, 0)
    }
}

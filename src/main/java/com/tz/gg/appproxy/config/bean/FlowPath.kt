/*
 * Models one configured flow: its origin, style, ordered path strings and sense parameters, with
 * lookups by path name or by step number. Every accessor first calls parser(), which splits each
 * path string into a path name and an ad name and builds the flow key once. Equality and hash code
 * both come from that key. The caches are transient and are rebuilt after deserialization.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class FlowPath(
        val from: String,
        val style: String,
        val paths: List<String>,
        val senseParams: String = ""
) :
    Serializable {
    /**
     * Path names in their original order, one per path string, duplicates and blanks included;
     * step numbers index into this list.
     */
    @Transient
    private val pathNames = mutableListOf<String>()
    @Transient
    private var pathHash: Map<String, PathEntry> = emptyMap()
    @Transient
    private var cachedFlowKey = ""

    class PathEntry(val pathName: String, val adName: String) {
        override fun equals(other: Any?): Boolean {
            return this === other || (other is PathEntry && pathName == other.pathName && adName == other.adName)
        }

        override fun hashCode(): Int {
            return pathName.hashCode() * 31 + adName.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 101)).append(pathName)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 117)).append(adName)
            return BuilderStringDecoder.appendDecodedAndBuild(byteArrayOf(74), 99, builder)
        }
    }

    private fun parser() {
        // Parsing runs only while the map is still empty; with an empty path list it stays empty
        // and every lookup misses.
        if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            val hash = HashMap<String, PathEntry>()
            pathNames.clear()
            for (path in paths) {
                val entry = if (!path.isNullOrEmpty()) {
                    // Text before the first separator becomes the path name and the next piece
                    // becomes the ad name; any further pieces are dropped.
                    val kv = path.split(StringDecoder.decode(byteArrayOf(), 253))
                    when {
                        kv.isEmpty() -> PathEntry("", "")
                        kv.size == 1 -> PathEntry(kv[0], "")
                        kv.size > 1 -> PathEntry(kv[0], kv[1])
                        else -> PathEntry("", "")
                    }
                } else {
                    PathEntry("", "")
                }
                // For a repeated path name the later entry replaces the earlier one in the map,
                // while both names stay in pathNames.
                hash[entry.pathName] = entry
                pathNames.add(entry.pathName)
            }
            pathHash = hash
        }
        if (cachedFlowKey.isNullOrEmpty()) {
            val destination = senseParams.trim()

            // The key joins the raw path strings, not the parsed entries, so a different ad name
            // also gives a different key.
            val p = paths.joinToString(ByteStringDecoder.decode(byteArrayOf(), 65)) { it }
            val tags = arrayOf(from, style, destination)
            cachedFlowKey = "${tags.joinToString(StringDecoder.decode(byteArrayOf(), 198)) { it }}/$p"
        }
    }

    // The transient fields are left null by deserialization: a new instance sets them up again
    private fun readResolve(): Any = FlowPath(from, style, paths, senseParams)

    val param: Map<String, String>
        get() = mapOf(StringDecoder.decode(byteArrayOf(), 164) to flowKey)

    val flowKey: String
        get() {
            parser()
            return cachedFlowKey
        }

    fun containsPath(path: String): Boolean {
        parser()
        // An empty query returns false even when a blank path string stored an entry under the
        // empty name.
        if (path.isEmpty()) {
            return false
        }
        return pathHash.containsKey(path)
    }

    fun containsStep(step: Int): Boolean {
        return containsPath(getStepPath(step))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != FlowPath::class.java) return false
        other as FlowPath
        parser()
        other.parser()
        return flowKey == other.flowKey
    }

    fun getPathAdName(path: String): String {
        parser()
        if (path.isEmpty()) {
            return ""
        }
        return pathHash[path]?.adName ?: ""
    }

    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }

    fun getStepPath(step: Int): String {
        parser()
        // Steps are 1-based: step 1 reads pathNames[0], and step 0 or a step past the last path
        // yields an empty string.
        return pathNames.getOrElse(step - 1, defaultValue = { "" })
    }

    override fun hashCode(): Int {
        parser()
        return cachedFlowKey.hashCode() * 31
    }
}

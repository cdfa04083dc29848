/*
 * Tests and searches a list of ad type entries by their text fields.
 */
package app.ad.holder.status

import support.text.TextDecoder

data class AdEntryList(val entries: List<AdTypeKey>) {

    fun isButtonEntry(entry: AdTypeKey?): Boolean {
        return entry?.type == TextDecoder.decode(byteArrayOf(), 104)
    }

    fun matchesType(type: AdTypeKey): Boolean {
        return entries.any { it.type == type.type }
    }

    fun isCacheEnabled(param: AdTypeKey): Boolean {
        return matchesType(param)
    }

    /**
     * Returns the first match in list order, comparing type when by is 1, value when by is 2, and
     * name otherwise, or null if nothing matches.
     */
    fun findEntry(target: String, by: Int): AdTypeKey? {
        return entries.firstOrNull {
            when (by) {
                1 -> it.type == target
                2 -> it.value == target
                else -> it.name == target
            }
        }
    }
}

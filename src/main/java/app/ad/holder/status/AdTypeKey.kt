/*
 * An ad type entry that AdEntryList matches by name, type or value.
 */
package app.ad.holder.status

data class AdTypeKey(val name: String, val type: String, val value: String)

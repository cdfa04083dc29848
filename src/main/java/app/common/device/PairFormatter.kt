/*
 * Renders a pair as key=value; null halves print as null, and non-String halves throw
 * ClassCastException.
 */
package app.common.device

object PairFormatter : (Pair<*, *>) -> String {
    override fun invoke(pair: Pair<*, *>): String {
        val key = pair.first as String?
        val value = pair.second as String?
        return "$key=$value"
    }
}

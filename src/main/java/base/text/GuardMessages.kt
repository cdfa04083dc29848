/*
 * Fixed English reason texts for three guard states, plus a tab error message.
 */
package base.text

object GuardMessages {
    fun blockedReason(): String = "device check failed"

    fun restrictedReason(): String = "lite mode"

    fun limitedReason(): String = "proxy mode"

    fun errorMessage(): String = "tab not available"
}

/*
 * Declares no members; Holder.noOp is a shared empty implementation used as a fallback.
 */
package app.startup.worker

interface Loader {

    companion object Holder {
        val noOp: Loader = object : Loader {}
    }
}

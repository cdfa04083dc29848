/*
 * Marker interface whose companion, when first accessed, runs the oo0oOO call in its init block
 * and then sets BEGIN, which checkBegin always makes true.
 */
package app.timing

import oO0OOo0O.OoOOO00.oOooOoO

interface RouterConfig {
    companion object {
        init {
            oOooOoO.oo0oOO(byteArrayOf(), 83)
        }

        val BEGIN = checkBegin()

        private fun checkBegin(): Boolean {
            oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 246)
            return true
        }
    }
}

package app.timeline.model

import oOO00.o0o0OoOo.oOOOO0o0.oOOOO0o0.oOOOO0o0.oo0OoOoO.oOOOO0o0

data class Label(val kind: Int, val name: String, val value: String) : oOOOO0o0 {
    override fun oOOOO0o0(): Int = kind
}

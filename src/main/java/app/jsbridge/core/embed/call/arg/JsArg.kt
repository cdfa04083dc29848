package app.jsbridge.core.embed.call.arg

/** One argument of a script call, written into the call as it is. */
class JsArg(val value: String) {
    override fun toString(): String = value
}

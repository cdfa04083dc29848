package app.popup.flow

/** The steps of an ad flow: the ad of each step and the flow's parameters. */
class PopupFlowState(val level: Int = 0, val hasClose: Boolean = false) {
    var adStep1: String? = null
    var adStep2: String? = null
    var adStep3: String? = null
    var adStep4: String? = null
    var params: Map<String, String>? = null
    var flowKey: String = ""
    var from: String = ""
    var autoShow = false

    fun buildParams(): Map<String, String> = HashMap(params ?: emptyMap())
}

package app.popup.flow

/** The steps of an ad flow: the ad of each step and the flow's parameters. */
class PopupFlowState {
    var adStep1: String? = null
    var adStep2: String? = null
    var adStep3: String? = null
    var adStep4: String? = null
    var params: Map<String, String>? = null
    var flowKey: String = ""

    fun buildParams(): Map<String, String> = HashMap(params ?: emptyMap())
}

package ad.ui.dialog

open class AdEventHolder : AdEventListener {

    companion object
}

/*
 * Callbacks that AdEventDispatcher invokes, one per mapped ad status.
 */
package ad.ui.dialog

interface AdEventListener {

    fun onAdShow()
    fun onLoadSuccess()
    fun onAdRewarded()
    fun onAdReady()
    fun onClick()
    fun onClose()
    fun onError(error: String?)
}

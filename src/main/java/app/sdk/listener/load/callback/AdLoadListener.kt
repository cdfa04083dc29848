package app.sdk.listener.load.callback

import app.sdk.ad.error.AdLoadError
import com.vimedia.ad.common.ADParam

/** What the aggregator reports while an ad of a position loads. */
interface AdLoadListener {
    fun onAdLoaded(param: ADParam?)

    fun onAdShow(param: ADParam?, error: AdLoadError?)

    fun onLoadFinished()
}

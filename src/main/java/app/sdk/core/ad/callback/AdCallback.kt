package app.sdk.core.ad.callback

import app.sdk.core.ad.AdError
import com.vimedia.ad.common.ADParam

/** What the aggregator reports while an ad shows. */
interface AdCallback {
    fun onShow(param: ADParam, error: AdError?)

    fun onShowSuccess(param: ADParam?)

    fun onClose(param: ADParam?)

    fun onClick(param: ADParam?)

    fun onReward(param: ADParam?)
}

/*
 * On a click, reports AdStatus.CLOSE to the host's status consumer first, then closes the host's
 * flow.
 */
package ad.flow.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener internal constructor(private val host: AdStatusFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        host.statusConsumer.accept(AdStatus.CLOSE)
        AdStatusFragment.closeFlow(host)
    }

}

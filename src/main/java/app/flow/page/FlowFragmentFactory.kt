/*
 * Builds the routed fragment for a flow. attach pins the ad holder to the bottom with zero margins
 * and forced zoom. createFragment broadcasts an event carrying the flow path's param, then returns
 * an AdStatusFragment whose status consumer is a FlowPathStatusConsumer over that same path.
 */
package app.flow.page

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.ads.config.model.AppSettings
import app.ad.layout.AdHolder
import app.proxy.config.CfgListenerDispatcher
import app.route.fragment.FragmentFactory
import app.route.fragment.RouteRequest
import callback.TaskCallback
import ad.flow.fragment.AdStatusFragment
import support.text.StringDecoder

class FlowFragmentFactory(val flowProvider: RouteRequest) : FragmentFactory {

    override fun attach(holder: AdHolder) {
        holder.gravity = Gravity.BOTTOM
        holder.setMargins(0, 0, 0, 0)
        holder.forceZoomAd = true;
    }

    override fun createFragment(
        route: AppSettings.Route2,
        callback: TaskCallback
    ): Fragment {
        // One flow path is computed per call and shared by the broadcast and the consumer, so both
        // report the same param.
        val flowPath = flowProvider.toFlowPath();
        // event name is stored XOR-chained and decoded in place
        val eventBytes = byteArrayOf()
        StringDecoder.decodeInPlace(eventBytes, 211)
        CfgListenerDispatcher.broadcast(String(eventBytes, Charsets.UTF_8), flowPath.param)
        return AdStatusFragment.newInstance(
            StringDecoder.decode(byteArrayOf(), 126),
            FlowPathStatusConsumer(flowPath)
        )

    }

}

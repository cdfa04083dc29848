/*
 * Builds a route's fragment through ARouter navigation and sets up the dialog presenter that shows
 * it. createFragment turns the route request into a flow path, broadcasts a request event with its
 * param, logs the flow key, and broadcasts a navigate event. It then passes the flow path and the
 * route's close flag to the navigation target. attach sets a centered, closable presentation.
 */
package ad.flow.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.common.ads.text.events.FlowEvents
import app.base.ui.dialog.layout.size.DialogSize
import app.util.codec.StringCipher
import app.storage.strings.FragmentAdPresenter
import app.storage.strings.StringTable
import app.route.fragment.FragmentFactory
import app.route.fragment.RouteRequest
import app.startup.tasks.AppConfig
import app.proxy.config.CfgListenerDispatcher
import app.ads.config.model.AppSettings
import callback.TaskCallback
import support.text.StringDecoder

internal class RouterFragmentProvider(private val flowSource: RouteRequest) : FragmentFactory {

    override fun attach(presenter: FragmentAdPresenter) {
        presenter.mode = Gravity.CENTER
        presenter.setSize(DialogSize.size(), DialogSize.size(), DialogSize.size(), DialogSize.size())
        presenter.closeEnabled = true
    }

    override fun createFragment(route: AppSettings.Route2, callback: TaskCallback): Fragment {
        val flowPath = flowSource.toFlowPath()
        CfgListenerDispatcher.broadcast(FlowEvents.requestEvent(), flowPath.param)
        val logger = AppConfig.createQuaternaryItem()
        // The log prefix is decoded in place.
        val prefix = byteArrayOf()
        FlowEvents.decode(prefix, 173)
        logger.log(String(prefix, Charsets.UTF_8) + StringCipher.decode(byteArrayOf(), 77) + flowPath.flowKey + "]")
        CfgListenerDispatcher.broadcast(FlowEvents.navigateEvent(), flowPath.param)
        // The close flag comes from the route request given at construction, not from the route
        // argument.
        val hasClose: Boolean = flowSource.route.hasClose()
        val navigation = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 138)).withSerializable(StringTable.KEY_FLOW_PATH, flowPath).withBoolean(StringDecoder.decode(byteArrayOf(), 124), hasClose).navigation()
        // A navigation result that is not a Fragment, including null, ends in a
        // NullPointerException rather than a returned value.
        return navigation as? Fragment ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 206))
    }

}

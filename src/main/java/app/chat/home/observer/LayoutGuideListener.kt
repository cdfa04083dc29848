/*
 * Waits for one layout pass of a view, then, in a posted message, builds and shows a guide popup
 * on the R.id.jgx view of the first child of HomeFragment's RecyclerView and stores it in the
 * shared guideRef holder. The listener detaches itself before anything else, so one registration
 * yields at most one guide. The guide's click and select listeners both set pendingRedPacket and
 * call loadFirstItem. Its show and dismiss callbacks set and clear needsFirstLoad, so that flag is
 * true only while the popup is showing.
 */
package app.chat.home.observer

import android.view.View
import app.misc.ObserverRegistry
import app.proxy.config.CfgListenerDispatcher
import app.sdk.ads.core.util.logging.AdLogger
import app.ui.popup.listener.PopupCallback
import app.ui.popup.listener.SelectListener
import app.ui.popup.listener.ViewClickListener
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.chat.guide.ChartComponent
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import support.text.StringDecoder
import kotlin.jvm.internal.Ref
import net.candroidnfq.rkcctssonar.ixk.R

/**
 * One-shot [View.OnLayoutChangeListener]: after the first layout pass it shows [HomeFragment]'s
 * home-screen guide over the first list item and keeps it in [guideRef].
 */
class LayoutGuideListener(
    @JvmField val homeFragment: HomeFragment,
    @JvmField val guideRef: Ref.ObjectRef<Guide?>
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener is removed first so that later layout passes of the same view post no
        // further guides; the layout bounds passed in are unused.
        view.removeOnLayoutChangeListener(this)
        val handler = ObserverRegistry.getHandler(homeFragment)
        // Posting defers the work to a later message on the handler's thread instead of running it
        // inside the layout callback; the !! throws NullPointerException if no handler is returned
        // for the fragment.
        handler!!.post(object : Runnable {
            override fun run() {
                val b = HomeFragment.getBindingOf(homeFragment)
                val rcv = b.recyclerView
                // The child is read when the posted message runs, not at layout time; with no
                // child views getChildAt returns null and nothing happens.
                val layout = rcv.getChildAt(0)
                if (layout != null) {
                    val fragment = homeFragment
                    // Logs the row view under a tag ending in the fragment's simple class name,
                    // only when level 1 is loggable.
                    if (ObserverRegistry.isLoggable(1)) {
                        val simpleName = HomeFragment::class.java.simpleName
                        val tagCls = ByteStringDecoder.decode(byteArrayOf(), 159) + simpleName
                        val s = StringDecoder.decode(byteArrayOf(), 216) + layout
                        AdLogger.create(tagCls)
                            .log(s.toString())
                    }
                    // The search covers only the row's own subtree; a row without this id skips
                    // the guide, though the row was still logged above.
                    val target = layout.findViewById<View?>(R.id.jgx)
                    if (target != null) {
                        val builder = Guide.Builder()
                        builder.setTarget(target)
                        builder.setRadius(150)
                        builder.setPadding(10)
                        builder.config.overlayTarget = false
                        builder.setCancelable(false)
                        builder.setOffsetX(20)
                        builder.setOffsetY(20)
                        builder.setCornerRadius(20)
                        builder.setStyle(8)
                        val activity = homeFragment.requireActivity()
                        builder.setPopupProvider(ChartComponent(activity))
                        // A click and a selection change reach the same end state; only the order
                        // of setting pendingRedPacket and calling loadFirstItem differs.
                        builder.setClickListener(object : ViewClickListener {
                            override fun onClick(view: View): Boolean {
                                val fragment = homeFragment
                                fragment.pendingRedPacket = true
                                HomeFragment.loadFirstItem(fragment)
                                return true
                            }
                        })
                        builder.setSelectListener(object : SelectListener {
                            override fun onSelectChanged(view: View, enabled: Boolean): Boolean {
                                val fragment = homeFragment
                                HomeFragment.loadFirstItem(fragment)
                                homeFragment.pendingRedPacket = true
                                return true
                            }
                        })
                        // onShow reports a screen view before it raises needsFirstLoad.
                        builder.setCallback(object : PopupCallback {
                            override fun onShow() {
                                CfgListenerDispatcher.trackScreen(
                                    StringDecoder.decode(byteArrayOf(), 104)
                                )
                                homeFragment.needsFirstLoad = true
                            }

                            override fun onDismiss() {
                                homeFragment.needsFirstLoad = false
                            }
                        })
                        val activity1 = homeFragment.requireActivity()
                        // guideRef is overwritten even with null, and show runs only for a
                        // non-null result; each requireActivity throws IllegalStateException if
                        // the fragment has been detached by the time this message runs.
                        guideRef.element =
                            builder.build(activity1)
                        if (guideRef.element != null) {
                            val activity2 = homeFragment.requireActivity()
                            guideRef.element!!.show(activity2)
                        }
                    }
                }
            }
        })
    }
}

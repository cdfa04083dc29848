/*
 * Builds an ad view for a container and returns it inside an AspectFitLayout. Subclasses supply
 * the card model through newAdView. createAdView picks a view factory, builds the view, moves its
 * padding onto the wrapper and sets the wrapper's sizing fields from the card. The container must
 * provide a Context, and its activity is passed on as a LifecycleOwner only when it is a
 * FragmentActivity. Subclasses get onLayoutReady once the wrapper has layout, either at once or on
 * its first layout change.
 */
package app.ads.core.main.load.view

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.holder.AdCardModel
import app.ads.view.ViewFactory
import ad.timeout.callback.AdEventListener
import ad.log.listener.AdContainer
import app.lifecycle.image.AspectFitLayout
import app.util.text.codec.bytes.ByteStringDecoder
import androidx.lifecycle.LifecycleOwner
import lib.service.ServiceObject as MultiImageViewFactory
import lib.service.ServiceObject
import support.text.StringDecoder
import support.view.compat.ViewCompat
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicInteger

abstract class AdViewFactory {

    @JvmField
    var cachedView: SoftReference<View>? = null

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 214)
        }
    }

    abstract val type: String?

    abstract fun newAdView(
        context: Context,
        eventInfo: String?,
        adConfig: LifecycleOwner?,
        eventCallback: AdEventListener?
    ): AdCardModel

    /**
     * Called once per createAdView; createAdView ignores the Boolean it returns.
     */
    abstract fun onLayoutReady(): Boolean

    /**
     * 创建广告视图，并放入按比例布局的容器中返回
     *
     * @param eventInfo 事件信息
     * @param container 容器
     * @throws Exception 容器没有 Context 时抛出
     */
    @Throws(Exception::class)
    fun createAdView(
        eventInfo: String?,
        container: AdContainer,
        factory: ViewFactory?,
        eventCallback: AdEventListener?
    ): View {
        // A missing Context throws, while a missing activity is allowed and simply gives a null
        // LifecycleOwner.
        val context = container.getContext()
            ?: throw Exception(ByteStringDecoder.decode(byteArrayOf(), 103))
        val activity: Activity? = container.getActivity()
        // 创建
        val adView = newAdView(
            context,
            eventInfo,
            if (activity is FragmentActivity) activity as LifecycleOwner else null,
            eventCallback
        )
        var viewFactory = factory
        // Exactly four images forces a new ServiceObject even when a factory was passed. For any
        // other count the passed factory is kept and only a null one is replaced, so imageCount 3
        // with a null factory gives a new ServiceObject.
        if (adView.imageCount == 4) {
            viewFactory = MultiImageViewFactory()
        } else if (viewFactory == null) {
            viewFactory = ServiceObject()
        }

        val adWrapper = AspectFitLayout(context)
        val idCounter: AtomicInteger = ViewCompat.nextGeneratedId

        // If layout has already finished with no pending request, the callback runs immediately
        // instead of waiting for a layout change.
        if (adWrapper.isLaidOut() && !adWrapper.isLayoutRequested) {
            onLayoutReady()
        } else {
            adWrapper.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener removes itself first, so onLayoutReady runs only on the first
                    // layout change and not on later resizes.
                    view.removeOnLayoutChangeListener(this)
                    onLayoutReady()
                }
            })
        }


        val adView2 = viewFactory.createView(context, adWrapper, adView as AdCardModel)
        // The built view's padding moves to the wrapper and is zeroed on the inner view, so the
        // inset is not applied twice; a start padding of 16 ends up as 16 on the wrapper and 0 on
        // the inner view.
        adWrapper.setPadding(
            adView2.paddingStart,
            adView2.paddingTop,
            adView2.paddingEnd,
            adView2.paddingBottom
        )
        adView2.setPadding(0, 0, 0, 0)

        val rowIndex = adView.rowIndex
        val gridSpan = adView.gridSpan
        val imageCount = adView.imageCount
        // rowIndex, gridSpan and imageCount become the wrapper's contentWidth, contentHeight and
        // layoutMode, in that order.
        setUpArgs(adWrapper, adView2, rowIndex, gridSpan, imageCount)
        return adWrapper
    }

    private fun setUpArgs(
        adWrapper: AspectFitLayout,
        adView2: View,
        rowIndex: Int,
        gridSpan: Int,
        imageCount: Int
    ) {

        //初始化参数
        adWrapper.contentWidth = rowIndex
        adWrapper.contentHeight = gridSpan
        adWrapper.layoutMode = imageCount
        // Scale is fixed at 1, and the view is added only after all the wrapper fields are set.
        adWrapper.scale = 1f
        adWrapper.addView(adView2)
    }
}

/*
 * Fragment that shows status items as tabs in a view pager and loads them when it resumes with an
 * empty tab strip. On resume, if no load is active and there are no tabs, it shows the loading
 * view and subscribes to the data source. Results and errors arrive on the main thread and go to
 * consumers bound to this fragment, and a cleanup action on the fragment runs when the stream
 * ends. In every other case it builds the pager adapter from the pending items, or refreshes the
 * current page if an adapter already exists. The adapter is removed on detach.
 */
package app.ads.presenter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import java.util.concurrent.atomic.AtomicReference
import app.ads.presenter.PageContract
import app.base.android.ui.kit.drawable.wrapper.WrapperDrawable
import app.base.android.ui.kit.fragment.BaseBindingFragment
import app.base.android.ui.kit.fragment.toActivityProvider
import app.ads.config.model.AppConfig
import app.main.ui.page.log.PageLogger
import app.main.ui.page.tabs.databinding.TabPagerBinding
import app.ui.text.scale.TextSizeScaler
import support.text.StringDecoder

internal class TabPagerFragment : BaseBindingFragment(), PageContract.PageView {
    /**
     * When this is false, initLayout hides the placeholder view.
     */
    var isInitialized = true
    var disposable: io.reactivex.rxjava3.disposables.Disposable? = null
    /**
     * Items the adapter is built from; createAdapter returns null while this is unset.
     */
    val pendingItems = AtomicReference<List<StatusItem>>()
    var preload = false
    /**
     * When this is null, onResume only logs a warning and skips loading.
     */
    var dataSource: DataModule.ItemService? = null
    /**
     * Configuration passed to each adapter; it defaults to the host's shared config.
     */
    var scheduler: AppConfig = PagerHost.defaultConfig
    var items: List<StatusItem>? = null
    internal var host: PageContract.PageView? = null

    init {
        // The listener keeps the last reported text size and, once a batch of size changes ends,
        // copies it to the tab layout.
        TextSizeScaler().listener = object : TextSizeScaler.TextSizeListener {
            private var size = 1.0f
            override fun onTextSizeChanged(view: TextView, textSize: Float) {
                size = textSize
            }

            override fun onTextSizesChanged() {
                // Sizes of 1 or less, including the starting value, leave the tab layout
                // unchanged.
                if (size <= 1f) {
                    return
                }
                val tabLayout = (binding as TabPagerBinding).tabLayout
                tabLayout.o0OoO0o_2 = size
            }
        }
    }

    override fun initLayout() {
        if (!isInitialized) (binding as TabPagerBinding).placeholder.visibility = View.GONE
        val tabView = (binding as TabPagerBinding).tabLayout
        val draw = tabView.background
        // An existing wrapper is reused, so the tab background is wrapped only once; a missing
        // background is first replaced by a transparent color.
        val wrapper = if (draw is WrapperDrawable) draw else WrapperDrawable(draw
                ?: ColorDrawable(Color.TRANSPARENT)).also { tabView.background = it }
        // Checking the value first avoids a redraw when the tint is already set.
        if (wrapper.tint != 48) {
            wrapper.tint = 48
            wrapper.invalidateSelf()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return TabPagerBinding.inflate(inflater, container, false, null)
    }

    fun setHost(pageView: PageContract.PageView){
        host =  pageView
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        PageLogger.get().info(StringDecoder.decode(byteArrayOf(), 203) + hashCode())
    }

    override fun onResume() {
        super.onResume()
        // A load starts only when none is active; a disposed subscription counts as no load.
        if (disposable == null || disposable!!.isDisposed) {
            val tabLayout = (binding as TabPagerBinding).tabLayout
            // When tabs already exist, or a load is still active, control falls through to the
            // adapter step.
            if (tabLayout.tabCount <= 0) {
                val source = dataSource
                if (source == null) PageLogger.get().warn(StringDecoder.decode(byteArrayOf(), 39))
                else {
                    showLoading()
                    // bindUntilDestroy ties the subscription to the fragment's lifecycle, and
                    // doFinally runs the cleanup on completion, error or disposal.
                    disposable = source.fetchItems()
                        .compose(bindUntilDestroy())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doFinally(ClearFieldRunnable(this))
                        .subscribe(
                            TabListConsumer(this),
                            ErrorConsumer(this),
                            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                        )
                }
                // Returns before the pager step whether or not a load was started.
                return
            }
        }
        val viewPager = (binding as TabPagerBinding).viewPager
        // The adapter is created only once; later resumes just rebind the visible page. A null
        // from createAdapter leaves the pager without an adapter.
        if (viewPager.adapter == null) viewPager.adapter = createAdapter() else {
            viewPager.adapter?.notifyItemChanged(viewPager.currentItem)
        }
    }

    fun createAdapter(): ItemPagerAdapter? {
        // With no pending items there is nothing to page, so no adapter is built.
        if (pendingItems.get() == null) return null
        val childFragmentManager = childFragmentManager
        val lifecycle = lifecycle
        val items: List<StatusItem> = pendingItems.get()
        return ItemPagerAdapter(
            childFragmentManager,
            lifecycle,
            items,
            toActivityProvider(),
            scheduler,
            preload
        )
    }

    override fun onDetach() {
        super.onDetach()
        // The pager is only reachable while the base binding still exists.
        bindingOrNull ?: return
        (binding as TabPagerBinding).viewPager.adapter = null
    }

    override fun showLoading() {
        (binding as TabPagerBinding).emptyView.visibility = View.VISIBLE
    }

    /**
     * The failure flag and the error are both ignored; only the loading view is hidden.
     */
    override fun onLoadFailed(emptyStatus: Boolean, e: Throwable?) {
        (binding as TabPagerBinding).emptyView.visibility = View.GONE
    }

    companion object {
        init {
            // Decodes a string at class load; the result is not used.
            val bytes = byteArrayOf()
            // The loop runs backward, so each byte is XORed with its predecessor before that
            // predecessor changes; the first byte stays as it is.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            StringDecoder.decodeInPlace(bytes, 205)
            String(bytes, Charsets.UTF_8)
        }
    }
}

/*
 * Shows a refreshable, paged list of chat-style items and wires its dependencies by hand. onCreate
 * builds a ViewModelFactory and a PageView presenter through Dagger providers, and the lazily
 * created ListSource view model needs that factory to be set first. onFirstVisible builds the
 * RecyclerView adapter, its binders and the scroll listener, subscribes observers to the view
 * model's live data, starts a page on the presenter and asks for an initial refresh. onDestroyView
 * may queue one background preload of the next page before ending the page on the presenter. Item
 * clicks go to an optional handler, or else to ItemNavigator.
 */
package app.ads.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.device.DeviceInfo
import app.ads.presenter.binder.ChatItemLinker
import app.ads.presenter.binder.ChatItemTypeResolver
import app.ads.presenter.binder.ImageItemBinder
import app.ads.presenter.binder.LargeImageItemBinder
import app.ads.presenter.binder.MultiImageItemBinder
import app.ads.presenter.binder.TextItemBinder
import app.ads.presenter.binder.VideoItemBinder
import app.ads.presenter.databinding.FragmentListBinding
import app.ads.presenter.navigation.ItemNavigator
import app.proxy.config.AppProxy
import app.base.core.ui.adapter.BaseMultiTypeAdapter
import app.base.core.ui.fragment.ActivityProvider
import app.base.core.ui.fragment.BaseFragment
import app.base.core.ui.fragment.toActivityProvider
import app.base.core.util.theme.ThemeColors
import app.di.internal.BuilderPreconditions
import app.widget.loadmore.binder.LoadMoreBinder
import app.widget.loadmore.model.LoadMoreItem
import dagger.internal.DoubleCheck
import io.reactivex.rxkotlin.subscribeBy
import app.ads.presenter.PageContract.PageView
import app.ads.presenter.binder.ItemClickListener

class ListFragment : BaseFragment(), ViewClickListener {
    /**
     * Assigned in onCreate, and listViewModel reads it, so touching listViewModel before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelFactory
    lateinit var presenter: PageView
    /**
     * Optional override that onItemClick consults before the default navigation.
     */
    private var clickHandler: ViewClickListener? = null
    /**
     * Created on first access and then held by ViewModelProvider for this fragment, so later reads
     * return the same ListSource.
     */
    val listViewModel: ListSource by lazy {
        ViewModelProvider(this, factory).get(ListSource::class.java)
    }

    companion object

    class ViewModelFactory(
        private val repository: DataModule.Repository,
        private val presenter: PageView,
        private val dataSource: ActivityProvider
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(c: Class<T>): T {
            return ListSource(repository, presenter, dataSource) as T
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Skips injection when presenter is already set, so the graph is built at most once per
        // fragment instance.
        if (!::presenter.isInitialized) {
            // Builds the dependency graph by hand and injects the fields
            val request = TabRequest("", requireActivity().toActivityProvider())
            BuilderPreconditions.checkBuilderRequirement(request, TabRequest::class.java)
            val callback = TabsStub()
            // DoubleCheck.provider memoizes, so repeated get calls on these providers return one
            // instance each.
            val provider1 = DoubleCheck.provider(RepositoryFactory(TabRequestFactory(request)))
            val provider = DoubleCheck.provider(ModuleProvideFactory(callback, PageConfigFactory.InstanceHolder.INSTANCE)) as javax.inject.Provider<PageView>
            val activityProviderFactory = ProviderHolder(request)
            val factory2 = CombinedFactory(provider1, provider, activityProviderFactory)

            // The factory and the presenter field are both built from the same memoized PageView
            // provider.
            factory = DoubleCheck.provider(factory2).get() as ViewModelFactory
            presenter = provider.get() as PageView

            // decode the string in place
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decodeInPlace(bytes, 112)
            AppProxy.tracker().onEvent(String(bytes, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val pendingLists = DataModule.pendingLists
        // Reads the queue size under the queue's own lock.
        val isFull = synchronized(pendingLists) {
            pendingLists.size >= 5
        }
        // Preloads another page only while fewer than five are queued
        if (!isFull) {
            val deviceId = DeviceInfo.deviceId()
            val channel = DeviceInfo.channel()
            val versionName = DeviceInfo.versionName()
            // Requests the page that DataModule reports as current, at its configured size and
            // tagged with device id, channel and app version, then maps each response through
            // ListResponseMapper.
            val request = DataModule.service()
                .loadList(deviceId.toString(), channel, DataModule.currentPage(), DataModule.pageSize(), versionName)
                .map(ListResponseMapper)
            // The Disposable from subscribeBy is not kept, so nothing here cancels the preload
            // when the view goes away; results and errors go to the preload handlers.
            request.subscribeBy(onError = PreloadErrorHandler, onNext = PreloadResultHandler)
        }

        // Closes the page that onFirstVisible opened with onPageStart.
        presenter.onPageEnd("")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        // decode the string in place
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decodeInPlace(bytes, 221)
        AppProxy.tracker().onEvent(String(bytes, Charsets.UTF_8))

        val adapter = BaseMultiTypeAdapter()
        // Pull gestures route back into this fragment through RefreshListener; the cast relies on
        // createBinding returning a FragmentListBinding.
        val swipeRefreshLayout = (binding as FragmentListBinding).refreshLayout
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
        swipeRefreshLayout.setColorSchemeColors(ThemeColors.primaryColor(swipeRefreshLayout.context))
        val itemClickListener = ItemClickListener(this)
        val loadMoreListener = LoadMoreListener(this)
        // The load-more footer row is a separate item type with its own binder and listener.
        adapter.register(LoadMoreItem::class, LoadMoreBinder(this, loadMoreListener))
        // ChatItem maps to five binders, and ChatItemLinker, using ChatItemTypeResolver, picks one
        // of them for each item.
        adapter.register(ChatItem::class)
            .to(
                TextItemBinder(itemClickListener),
                ImageItemBinder(itemClickListener),
                MultiImageItemBinder(itemClickListener),
                LargeImageItemBinder(itemClickListener),
                VideoItemBinder(itemClickListener)
            )
            .withKotlinClassLinker(ChatItemLinker(ChatItemTypeResolver()))

        val recyclerView = (binding as FragmentListBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        val commonItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // toInt keeps the low 32 bits of the Long literal, giving the Int form the drawable takes.
        commonItemDecoration.setDrawable(ColorDividerDrawable(4294111986.toInt()))
        recyclerView.addItemDecoration(commonItemDecoration)
        recyclerView.addOnScrollListener(AdOnScroller(recyclerView, this, adapter))
        // Both observers are tied to the fragment's own lifecycle, so they are removed only when
        // the fragment is destroyed.
        listViewModel.onResumeLiveData.observe(this, ListDataObserver(this, adapter))
        listViewModel.onPauseLiveData.observe(this, PauseStateObserver(this))
        presenter.onPageStart("")

        // The refresh runs whether or not showing the spinner throws, so a failure on the binding
        // still loads data.
        try {
            (binding as FragmentListBinding).refreshLayout.isRefreshing = true

            listViewModel.refresh(true)
        } catch (_: Exception) {
            listViewModel.refresh(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards the resume to the view model; if this is its first access, the lazy ListSource
        // is created here.
        listViewModel.onResume()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // attachToParent is false, so the caller adds the root view to the container.
        return FragmentListBinding.inflate(inflater, group, false)
    }

    override fun onItemClick(item: ChatItem, view: View) {
        // The presenter hears every click, including ones the override handles.
        presenter.onClick()
        val handler = clickHandler
        if (handler != null) {
            // A handler that returns normally takes the click over completely; ItemNavigator runs
            // only when no handler is set or the handler throws.
            try {
                handler.onItemClick(item, view)
                return
            } catch (_: Exception) {
                // falls back to the default navigation below
            }
        }
        ItemNavigator.open(requireActivity(), item)
    }

    override fun initLayout() {}
}

/*
 * Reads landing items from the activity-shared ScenesViewModel and shows them sorted in a
 * RecyclerView through a MultiTypeAdapter whose PriorityItem binder has loading switched on.
 * initData stores the items only when the model's scene is an EnvelopeTestScene, and initView
 * shows them only if initData ran before it.
 */
package app.ui.list.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Collections
import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.cache.model4.PriorityItem
import app.main.scenes.databinding.ListBinding
import app.scenes.landing.envelope.EnvelopeTestScene
import ad.scenes.loading.PageViewModelFactory
import ad.scenes.loading.ScenesViewModel
import app.feed.adapter2.ProgressAdapter
import com.drakeet.multitype.MultiTypeAdapter
import net.candroidnfq.rkcctssonar.ixk.R

class ListFragment : BaseBindingFragment<ListBinding, ScenesViewModel>() {
    private var items: List<PriorityItem>? = null

    /**
     * The provider is keyed to the activity, so this fragment shares the model instance with other
     * users of that activity.
     */
    override fun getViewModel(): ScenesViewModel {
        val viewModelProvider =
            ViewModelProvider(requireActivity(), PageViewModelFactory())
        return viewModelProvider.get(ScenesViewModel::class.java)
    }

    override fun initData() {
        mModel.let {
            // Any other scene type leaves items null, so the list stays empty.
            when (val scene = (it as ScenesViewModel).scene) {
                is EnvelopeTestScene -> {
                    items = scene.landingItems
                }
            }
        }
    }

    override fun initView() {
        (mBinding as ListBinding).let {
            it.recycler.layoutManager = LinearLayoutManager(requireContext())
            val adapter by lazy {
                val progressAdapter = ProgressAdapter().apply { loading = true }
                MultiTypeAdapter().apply { register(PriorityItem::class, progressAdapter) }
            }
            it.recycler.adapter = adapter
            val itemList = items
            if (!itemList.isNullOrEmpty()) {
                // Sorted copy of the items, so the stored list is left untouched
                val list = itemList.toMutableList()
                // Collections.sort needs PriorityItem to be Comparable; a single item is left as
                // it is.
                if (list.size > 1) {
                    Collections.sort(list)
                }
                adapter.items = list
            }
            // This runs even when no items were set, so the recycler redraws an empty adapter.
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId() = R.layout.z0

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Builds a grouped checklist from sections cached in SceneHolder, then passes the checked entries
 * back through SceneHolder when the button is tapped. initData regroups the cached entries by
 * level into Snapshot groups. Each group holds Envelope wrappers around per-title copies of the
 * sections, and the groups are stored in the view model's groups before recalculate runs.
 * initObserver sends the view model's items LiveData into a MultiTypeAdapter, which draws Snapshot
 * rows with ItemAdapter and Envelope rows with ThumbnailAdapter. It also shows totalSize on the
 * button.
 */
package com.vellafen.sceneslib.ui.zenroRex

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.core.util.cache.holder.SceneHolder
import app.base.util.apk.SizeFormatter
import app.base.databinding.BaseBindingFragment
import app.ui.adapt.model.Entry
import app.ui.adapt.model.Section
import app.scenes.ext.view.debounceClicks
import app.scenes.zenrorex.databinding.ZenroRexBinding
import app.cache.model4.Envelope
import app.cache.model4.Snapshot
import app.feed.adapter2.ItemAdapter
import app.feed.adapter2.ThumbnailAdapter
import app.zenrorex.vm.ChildCheckListener
import app.zenrorex.vm.GroupCheckListener
import app.zenrorex.vm.ZenroRexViewModel
import app.zenrorex.vm.ZenroRexViewModelFactory
import support.text.TextDecoder
import com.drakeet.multitype.MultiTypeAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import net.sceneapp.cleaner.main.R
import support.text.StringDecoder

@Route(path = "/scene/fragment/junk_detail")
class ZenroRexFragment : BaseBindingFragment<ZenroRexBinding, ZenroRexViewModel>() {

    companion object {

        const val NO_FLAG = 0

        /**
         * Returns mModel to callers that hold only a fragment reference.
         */
        fun getVm(fragment: ZenroRexFragment): ZenroRexViewModel = fragment.mModel
    }

    /**
     * Lazy, so one adapter is built on first use and reused by every later items emission, each
     * receiving this fragment as their context.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(
                Snapshot::class.java,
                ItemAdapter().apply {
                    clickListener = GroupCheckListener(this@ZenroRexFragment)
                }
            )
            register(
                Envelope::class,
                ThumbnailAdapter().apply {
                    clickListener = ChildCheckListener(this@ZenroRexFragment)
                }
            )
        }
    }

    override fun getViewModel(): ZenroRexViewModel =
        ViewModelProvider(viewModelStore, ZenroRexViewModelFactory()).get(ZenroRexViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_junk_detail

    override fun initData() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 5)
        // The safe cast turns a missing or differently typed value into null, which skips the
        // regrouping and leaves groups empty; the list's element type is not checked.
        val cachedSections =
            SceneHolder.instance.load(StringDecoder.decode(byteArrayOf(), 83)) as? MutableList<Section>
        mModel.let {
            // Cleared first so a repeated initData call rebuilds groups instead of appending
            // duplicates.
            it.groups.clear()
            if (!cachedSections.isNullOrEmpty()) {
                val allEntries = mutableListOf<Entry>().apply {
                    cachedSections.forEach { section ->
                        section.items?.let { items -> addAll(items) }
                    }
                }

                // One group per entry level, each holding one copy of the cached section per entry title
                val groupedByLevel = allEntries.groupBy { it.level }
                // Example: entries A (level 1, title X), B (level 1, title Y) and C (level 2,
                // title X) give two groups: level 1 with envelopes for X and Y, and level 2 with
                // one envelope for X holding only C.
                groupedByLevel.forEach { (level, entries) ->
                    val groupTitle = when (level) {
                        1 -> TextDecoder.decode(byteArrayOf(), 197)
                        2 -> TextDecoder.decode(byteArrayOf(), 120)
                        3 -> StringDecoder.decode(byteArrayOf(), 215)
                        4 -> StringDecoder.decode(byteArrayOf(), 151)
                        else -> TextDecoder.decode(byteArrayOf(), 65)
                    }

                    // The group size sums every entry of this level, including entries whose title
                    // finds no section below.
                    val groupSize = it.sumItemSizes(entries)
                    val group = Snapshot(groupTitle, groupSize, false, true)

                    val subGroupedSections = mutableListOf<Envelope>()
                    val groupedByTitle = entries.groupBy { it.title }
                    groupedByTitle.forEach { (title, subEntries) ->
                        val section = cachedSections.firstOrNull { it.title == title }
                        if (section != null) {
                            // Copying keeps the cached Section unchanged; the copy's items and
                            // duration are then overwritten with only this title's entries and
                            // their summed size.
                            val updatedSection = Section(
                                section.type,
                                section.title,
                                section.subtitle,
                                section.icon,
                                section.duration,
                                section.meta,
                                ArrayList(section.items!!)
                            )
                            updatedSection.items = subEntries as MutableList<Entry>
                            updatedSection.duration = it.sumItemSizes(subEntries)
                            subGroupedSections.add(Envelope(true, updatedSection, group))
                        }
                    }
                    group.items = subGroupedSections
                    it.groups.add(group)
                }
                // Runs once, after all groups are in place.
                mModel.recalculate()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mModel.let {
            // The RecyclerView adapter is attached on the first emission; every emission replaces
            // the whole list and redraws all rows.
            it.items.observe(viewLifecycleOwner, Observer {
                mBinding.recyclerView.apply {
                    // Inside apply, adapter means RecyclerView.adapter, so the qualified this@ is
                    // needed to reach the fragment's own property.
                    if (adapter == null) {
                        adapter = this@ZenroRexFragment.adapter
                    }
                }
                adapter.items = it
                adapter.notifyDataSetChanged()
            })
            it.totalSize.observe(viewLifecycleOwner, Observer { totalSize ->
                mBinding.cleanButton.text = TextDecoder.decode(byteArrayOf(), 96) + SizeFormatter.formatSize(totalSize)
            })
        }
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.cleanButton.debounceClicks {
            val vm = mModel
            val ctx = requireContext()

            // Sections of every checked envelope
            val sections = mutableListOf<Section>()
                .apply {
                    // Walks every group and keeps the section key of each envelope whose enabled
                    // flag is set.
                    vm.groups.forEach {
                        it.items?.forEach { envelope ->
                            if (envelope.enabled) {
                                add(envelope.key)
                            }
                        }
                    }
                }

            val entries = mutableListOf<Entry>()
                .apply {
                    sections.forEach { it.items?.let { it1 -> addAll(it1) } }
                }

            // Saving and showing happen only when the checked sections hold at least one entry.
            if (entries.isNotEmpty()) {
                SceneHolder.instance.save(TextDecoder.decode(byteArrayOf(), 172), entries)
                ScenesManager.getInstance().show(ctx, 10)
            }

            // Set on every click, even when nothing was saved.
            vm.loadingState.value = true
        }
    }
}

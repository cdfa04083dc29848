/*
 * Shows a routed screen with a vertical card list fed by a RecordListModel, plus a styled title,
 * an ad slot and a toolbar. initLayout attaches the adapter and layout manager to the RecyclerView
 * and sets the title text. It then starts the ad load into adContainer and hooks the toolbar's
 * back and menu clicks. Last, it observes the model's selection, and every emission replaces the
 * adapter's contents. Each use casts binding to MovementBinding, so it relies on inflateBinding
 * having produced that type.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import oO0OOo0O.OoOOO00.oOooOoO
import app.ui.popup.adapter.AdStatusCallback
import app.ui.popup.adapter.ItemClickHandler
import app.ui.list.adapter.CardAdapter
import app.ad.bind.RecordListModel
import app.core.feature.module.movement.databinding.MovementBinding
import ad.ui.dialog.AdLoader
import app.core.feature.base.mvvm.BaseFragment
import app.running.feature.common.base.BaseViewModel
import app.core.feature.base.text.SpanHelper
import app.ui.holder.CardHolder
import app.network.sync.RouteNavigator
import app.codec.StringCodec

@Route(path = "/movement/page/home")
class MovementFragment : BaseFragment() {
    /**
     * Built on first access, by initLayout or provideViewModel; NewInstanceFactory creates
     * RecordListModel with its no-argument constructor and keeps it in this fragment's
     * ViewModelStore.
     */
    val viewModel by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(RecordListModel::class.java) }
    private val adapter = CardAdapter()

    override fun initLayout() {
        (binding as MovementBinding).recyclerView.adapter = adapter
        (binding as MovementBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The click handler is given this fragment, so item clicks are handled with access to the
        // hosting screen.
        adapter.setOnItemClickListener(ItemClickHandler(this))

        (binding as MovementBinding).titleView.text = SpanHelper.applySpan(
            oOooOoO.oo0oOO(byteArrayOf(), 174),
            arrayOf(),
            Color.parseColor(StringCodec.decode(byteArrayOf(), 213)),
            false
        )

        // The ad goes into the layout's adContainer, with this fragment, a new CardHolder and
        // AdStatusCallback passed along to the loader.
        AdLoader.loadAd(StringCodec.decode(byteArrayOf(), 164), (binding as MovementBinding).adContainer, this, CardHolder(), AdStatusCallback)

        (binding as MovementBinding).toolbar.setBackClickListener {
            // Back finishes the whole host activity rather than popping only this fragment.
            requireActivity().finish()
        }

        (binding as MovementBinding).toolbar.setMenuClickListener {
            RouteNavigator.navigate(requireContext(), StringCodec.decode(byteArrayOf(), 213))
        }

        viewModel.selection.observe(this) {
            // Each emission replaces the whole list with the selection's entries; a null selection
            // passes null to setList.
            adapter.setList(it?.entries)
        }
    }

    /**
     * Returns the same lazily created instance that initLayout observes, so the base class and
     * this fragment share one model.
     */
    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // attachToParent is false, so the returned root is not added to parent here.
        return MovementBinding.inflate(inflater, parent, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

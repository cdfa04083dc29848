/*
 * Shows a two-column grid of exercise cards fed by an ExerciseHistoryViewModel, along with an ad
 * slot, a check-in icon and a toolbar. initLayout wires everything once the binding exists: the
 * adapter and its child-click listener, the ad request, the click handlers, and last the LiveData
 * subscription that replaces the adapter's list. The same lazily created view model instance goes
 * to the base class and to callers of getViewModel.
 */
package com.cc.bb.apacket08.movement.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import ad.ui.dialog.AdLoader
import app.core.common.ui.base.BaseFragment
import app.ui.holder.CardHolder
import app.common.lib.ui.helper.ActivityHelper
import app.feature.walk.home.databinding.NewMovementFragmentHomeBinding
import app.feature.walk.home.movement.list.CardAdListener
import app.feature.walk.home.movement.list.CardAdapterListener
import app.ui.adapter.home.CardAdapter
import app.history.viewmodel.ExerciseHistoryViewModel
import app.network.sync.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader

/**
 * 运动页面
 */
@Route(path = "/new/movement/page/new/home")
class MovementFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created on first access and scoped to this fragment; NewInstanceFactory builds it through
     * its no-argument constructor.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ExerciseHistoryViewModel::class.java)
    }

    private val adapter = CardAdapter()


    override fun initLayout() {
        (binding as NewMovementFragmentHomeBinding).movementList.adapter = adapter
        (binding as NewMovementFragmentHomeBinding).movementList.layoutManager = GridLayoutManager(requireContext(), 2)
        adapter.setOnItemChildClickListener(CardAdapterListener(this))

        AdLoader.loadAd("load_msg", (binding as NewMovementFragmentHomeBinding).adContainer, this, CardHolder(), CardAdListener.DEFAULT)
        (binding as NewMovementFragmentHomeBinding).iconView.setOnClickListener {
            (binding as NewMovementFragmentHomeBinding).tvRunTaijiTitle.apply {
                // Tapping the icon turns the title into a grey rounded rectangle of radius 17 with
                // text meaning checked in; nothing resets it, so repeated taps only redo the same
                // change.
                background = DrawableLoader.Builder(Shape.RECTANGLE).apply { radius = 17F; color = "#D4D8DC" }.build()
                text = "已打卡"
            }
        }
        (binding as NewMovementFragmentHomeBinding).toolbar.apply {
            setBackClickListener {
                requireActivity().finish()
            }
            setMenuClickListener {
                RouteNavigator.navigate(requireContext(),"/movement/page/history")
            }
        }

        // Each emission replaces the whole grid; a null result passes null items along.
        getViewModel().liveData.observe(this, Observer { result ->
            adapter.setList(result?.items)
        })
    }

    override fun getBaseViewModel() = getViewModel()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar setting is reapplied whenever the fragment
        // returns to the foreground.
        ActivityHelper.setStatusBar(requireActivity(), true)
    }

    /**
     * attachToParent is false, so the inflated root is not added to container here.
     */
    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        NewMovementFragmentHomeBinding.inflate(
            inflater,
            container,
            false
        )

    fun getViewModel() = viewModelLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

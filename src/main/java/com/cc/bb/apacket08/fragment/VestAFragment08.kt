/*
 * Builds the walk home screen in code: onCreateRootView creates a WalkView and stores it in
 * pageView, and initLayout then hands it to a HomeController and subscribes that controller, with
 * the controller's owner as lifecycle owner for every subscription. initLayout must run after
 * onCreateRootView, since reading the lateinit pageView earlier throws.
 */
package com.cc.bb.apacket08.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.shared.core.data.session.AppController as UserSessionManager
import app.core.common.step.data.model.AdViewModel
import app.countdown.StepProvider
import app.feature.walk.home.HomeController
import app.walk.ui.summary.WalkView
import app.feature.walk.page.contract.ObserverTwo
import app.walk.contract.WalkViewContract
import app.screen.page.base.fragment.target.RouteTarget
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.ObserverOne

@Route(path = "/vestA08/fm08/home08")
class VestAFragment08 : RouteTarget() {

    private lateinit var pageView: WalkViewContract

    /**
     * Zero means no layout resource; the root view comes from onCreateRootView instead.
     */
    override val layoutRes = 0

    override fun initLayout() {
        val controller = HomeController(this)
        // Attach the view to the controller, then subscribe the controller to its data sources
        controller.view = pageView
        pageView.apply {
            (this as View).tag = controller.owner
            initView()
            setItems(ArrayList())
        }.setRecords(ArrayList())

        with(AdViewModel.stepsSubject) {
            // Both step subscriptions feed the same controller, told apart by ObserverOne's first
            // argument, 0 here and 1 below.
            observe(controller.owner, ObserverOne(0, controller))
        }

        (controller.stateLiveData.value as StepProvider?)?.stepsSubject?.apply {
            observe(controller.owner, ObserverOne(1, controller))
        }
        controller.adapterLazy.value.apply {
            itemClickListener = controller.listener
        }
        UserSessionManager.sessionHolder.observe(controller.owner, ObserverTwo(controller))
    }
    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return WalkView(requireContext()).also { pageView = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

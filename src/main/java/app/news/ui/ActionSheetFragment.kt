package app.news.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navigation.fragment.NavigationController
import app.base.core.lib.ui.fragment.BaseFragment
import core.base.common.ui.page.base.ComponentHolder
import app.news.ui.main.common.databinding.ActionSheetBinding
import app.news.ui.route.api.RouteProvider
import app.news.ui.stats.EventReporter
import app.util.codec.StringCipher
import oO0OOo0O.OoOOO00.oOooOoO

class ActionSheetFragment : BaseFragment<ActionSheetBinding>() {

    companion object {
        @JvmField
        val logTag: String = run {
            // undo the chained XOR encoding
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decodeInPlace(bs, 192)
            String(bs, Charsets.UTF_8)
        }

        init {
            StringCipher.decode(byteArrayOf(), 99)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val fragment = NavigationController.instance.createFragment(0, oOooOoO.oo0oOO(byteArrayOf(), 57))
        fragment?.takeIf { childFragmentManager.findFragmentById(com.qq.e.R.id.container) == null }?.let {
            childFragmentManager.beginTransaction()
                .add(com.qq.e.R.id.container, it, StringCipher.decode(byteArrayOf(), 240))
                .commit()
        }
        binding().closeButton.setOnClickListener {
            // undo the chained XOR encoding
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decodeInPlace(bs, 184)
            EventReporter.report(String(bs, Charsets.UTF_8))
            requireActivity().finish()
        }

        binding().hintView.visibility = if (arguments?.getBoolean(oOooOoO.oo0oOO(byteArrayOf(), 213), false) == true) View.VISIBLE else View.GONE

        binding().actionButton.setOnClickListener {
            val routeProvider = ComponentHolder.baseAppComponent.appModule() as? RouteProvider
            routeProvider?.let {
                // undo the chained XOR encoding
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                support.text.StringDecoder.decodeInPlace(bs, 196)
                EventReporter.report(String(bs, Charsets.UTF_8))
                val intent = Intent().apply {
                    data = Uri.parse(oOooOoO.oo0oOO(byteArrayOf(), 127))
                }
                it.routeHandler().navigate(requireContext(), intent)
                requireActivity().finish()
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // undo the chained XOR encoding
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decodeInPlace(bs, 0)
        EventReporter.report(String(bs, Charsets.UTF_8))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ActionSheetBinding {
        return ActionSheetBinding.inflate(inflater, container, false)
    }

}

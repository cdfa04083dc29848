/*
 * Shows a grid of toggle items sized by the WATCH balance limit and points a Lottie finger overlay
 * at the first enabled item, or at the title when none is enabled. Init inflates the layout, wires
 * the adapter and click callbacks, builds the items and calls setData, which passes them to the
 * adapter and then calls updateFinger. updateFinger waits for the list's next layout before
 * finding the item's child view and calling showFinger, which replaces any earlier overlay. Item
 * and title clicks go to the listener given to setListener.
 */
package com.mc.cpyr.running.common.widgets.withdraw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import app.ui.databinding.RecyclerPanelBase
import app.withdraw.ui.item.ToggleItem
import app.withdraw.ui.item.WithdrawItemAdapter
import app.ui.animation.LottieOverlay
import app.util.text.codec.bytes.ByteStringDecoder
import base.core.util.ext.dpToPx
import base.core.util.ext.lazyFinger
import com.mc.cpyr.running.common.bank.GoldType
import androidx.databinding.DataBindingUtil
import support.text.StringDecoder
import net.candroidnfq.rkcctssonar.ixk.R

class CommonWithdrawView constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    val binding: RecyclerPanelBase
    internal val adapter = WithdrawItemAdapter()
    private val finger by lazyFinger { LottieOverlay() }
    /**
     * Stays null until setListener is called, so clicks before that are ignored.
     */
    private var listener: OnWithdrawListener? = null
    var overlayView: View? = null
    var items = mutableListOf<ToggleItem>()

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.a62, this, true)
        // The column count equals the item count built below, so every item fits in one row; a
        // missing limit gives 5 columns.
        var count = BalanceRepository.instance.getBalanceLimit(GoldType.WATCH)?.count ?: 5
        this.binding.itemList.adapter = adapter
        this.binding.itemList.layoutManager =
            GridLayoutManager(context, count)
        this.adapter.setOnItemChildClickListener { _, _, position ->
            listener?.onItemSelected(position)
        }

        count = BalanceRepository.instance.getBalanceLimit(GoldType.WATCH)?.count ?: 5
        val gold = BalanceRepository.instance.getBalance(GoldType.WATCH) ?: 0
        if (items.isNotEmpty()) items.clear()
        // With a count of 5 and a balance of 2, indices 0 and 1 get false and indices 2 to 4 get
        // true.
        for (i in 0 until count) {
            items.add(ToggleItem(i >= gold))
        }
        setData(items)

        // Once the limit is reached, any overlay is dropped and the title text is replaced.
        if (BalanceRepository.instance.isLimitReached(GoldType.WATCH)) {
            overlayView?.let {
                this.binding.layout.removeView(it)
            }
            this.binding.titleText.text = StringDecoder.decode(byteArrayOf(), 172)
        }

        this.binding.titleText.setOnClickListener {
            listener?.onWithdraw()
        }
    }

    fun showFinger(anchorView: View) {
        finger.imageAssetsFolder = ByteStringDecoder.decode(byteArrayOf(), 77)
        finger.animationName = ByteStringDecoder.decode(byteArrayOf(), 126)
        // Place the finger a little to the left of the anchor, at half its height
        val offsetX = -context.dpToPx(10)
        val offsetY = anchorView.height / 2
        overlayView?.let {
            binding.layout.removeView(it)
        }
        // The returned view is kept so that the next showFinger or updateFinger call can remove
        // it.
        overlayView = finger.showOverlay(
            container = binding.layout,
            targetView = anchorView,
            offsetX = offsetX,
            offsetY = offsetY
        )
    }

    fun updateFinger() {
        val index = items
            .indexOfFirst { it.enabled }
        // A result of -1 means no item is enabled.
        if (index != -1) {
            // The item view only exists once the list has been laid out
            binding.itemList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so each updateFinger call places the
                    // finger at most once.
                    v.removeOnLayoutChangeListener(this)
                    val progressView =
                        adapter.getViewByPosition(index, R.id.fpl)
                    progressView?.let {
                        showFinger(it)
                    }
                }
            })
        } else {
            // The finger moves to the title only when an overlay is already showing.
            overlayView?.let {
                binding.layout.removeView(it)
                showFinger(binding.titleText)
            }
        }
    }

    interface OnWithdrawListener {
        fun onItemSelected(position: Int)

        fun onWithdraw()
    }

    fun setData(data: MutableList<ToggleItem>) {
        items = data
        // The list is cast to fit the adapter's element type, and the adapter's contents are
        // replaced rather than merged.
        adapter.setNewInstance(items as MutableList<Any>)
        updateFinger()
    }

    fun setListener(listener: OnWithdrawListener) {
        this.listener = listener
    }
}

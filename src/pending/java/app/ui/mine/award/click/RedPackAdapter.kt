/*
 * Binds each ToggleState to an AwardIconBinding row for the award list on MineFragment. The icon
 * drawable follows the enabled flag. A visible item also reattaches the fragment's animated
 * overlay to its icon, either at once or after the row's first layout. The overlay is attached in
 * the fragment's root binding view and stored in fragment.overlayView.
 */
package app.ui.mine.award.click

import android.view.View
import android.view.ViewGroup
import app.base.ui.list.adapter.base.BaseListAdapter
import app.base.ui.list.adapter.holder.BaseViewHolder
import app.base.ui.list.adapter.holder.BindingViewHolder
import app.cache.util.DensityUtil
import app.image.loader.core.entry.ImageRequests
import app.ui.main.mine.award.databinding.AwardIconBinding
import app.login.state.ToggleState
import com.mc.cpyr.rpg.main.ui.mine.MineFragment
import net.candroidnfq.rkcctssonar.ixk.R

class RedPackAdapter(
    traceId: Int,
    sponsoredMask: Int,
    val outer: MineFragment.AwardClickListener
) : BaseListAdapter<ToggleState>(sponsoredMask) {

    override fun onCreateHolder(containerView: View): BaseViewHolder<ToggleState> {
        return RedPackViewHolder(containerView, containerView)
    }

    inner class RedPackViewHolder(
        containerView: View,
        view: View
    ) : BindingViewHolder<ToggleState>(view) {

        override fun bindingData(data: ToggleState) {
            // The cast assumes every row's binding is an AwardIconBinding; any other binding
            // throws ClassCastException here.
            val binding = mBinding as AwardIconBinding
            val item = data
            // Enabled items show ktn; disabled ones show dnz.
            if (item.enabled) {
                ImageRequests.with(binding.iconIv).load(R.drawable.ktn).into(binding.iconIv)
            } else {
                ImageRequests.with(binding.iconIv).load(R.drawable.dnz).into(binding.iconIv)
            }
            // Only visible items touch the overlay; a hidden item leaves the current overlayView
            // as it is.
            if (item.visible) {
                // A row that has not been laid out, or has a pending layout, has no final icon
                // position yet, so attaching waits for the next layout change.
                if (!binding.root.isLaidOut || binding.root.isLayoutRequested) {
                    binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            i: Int,
                            i1: Int,
                            i2: Int,
                            i3: Int,
                            i4: Int,
                            i5: Int,
                            i6: Int,
                            i7: Int
                        ) {
                            // The listener removes itself first, so later layout passes of the
                            // same row do not attach again.
                            view.removeOnLayoutChangeListener(this)
                            // The old overlay is detached before the new one is attached, so
                            // fragment.overlayView is replaced rather than stacked.
                            MineFragment.helperOf(outer.fragment).detachView(outer.fragment.overlayView)
                            // The three offsets are given in dp and converted to pixels for the
                            // device's density.
                            outer.fragment.overlayView = MineFragment.helperOf(outer.fragment).attachAnimation(
                                MineFragment.bindingOf(outer.fragment).root as ViewGroup,
                                binding.iconIv,
                                DensityUtil.dpToPx(-88f),
                                DensityUtil.dpToPx(20f),
                                DensityUtil.dpToPx(60f)
                            )
                        }
                    })
                } else {
                    // Same detach and attach as the deferred branch, run at once because the
                    // layout is already valid.
                    MineFragment.helperOf(outer.fragment).detachView(outer.fragment.overlayView)
                    outer.fragment.overlayView = MineFragment.helperOf(outer.fragment).attachAnimation(
                        MineFragment.bindingOf(outer.fragment).root as ViewGroup,
                        binding.iconIv,
                        DensityUtil.dpToPx(-88f),
                        DensityUtil.dpToPx(20f),
                        DensityUtil.dpToPx(60f)
                    )
                }
            }
        }
    }
}

/*
 * Shows a container screen at its router path and, once the fragment is loaded, loads a banner ad
 * into the layout's ad container. initView inflates the data binding that both getContainerId and
 * loadFragment read, so it has to run before either of them. The banner identifier comes from
 * matching an intent string extra against three decoded values, with a decoded default for
 * anything else.
 */
package app.rpg.container

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.ads.banner.AdLoader
import app.ads.host.ViewAdHostFactory
import support.text.StringDecoder
import core.ui.rpg.binding.generated.activity.ActivityContainerBinding
import app.ui.mine.award.holder.AwardItemView
import app.ui.mine.award.holder.NoOpConsumer
import core.ui.rpg.util.view.anim.AnimationHelper
import app.container.ContainerActivity
import net.app.rpg.main.R
import androidx.databinding.DataBindingUtil
import support.text.TextDecoder

@Route(path = "/rpg/activity/container")
class BannerContainerActivity : ContainerActivity() {

    override fun getContainerId(): Int {
        return binding.container.id
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_container) as ActivityContainerBinding
    }

    override fun loadFragment() {
        super.loadFragment()
        AnimationHelper.setTransitionEnabled(this, true)
        val type = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 129))
        val aDefault = StringDecoder.decode(byteArrayOf(), 41)
        
        // A null extra, or one equal to none of the branch values, falls through to aDefault; the
        // branches are checked in order, so the first equal value wins.
        val targetBanner = when (type) {
            StringDecoder.decode(byteArrayOf(), 101) -> {
                TextDecoder.decode(byteArrayOf(), 8)
            }
            TextDecoder.decode(byteArrayOf(), 131) -> {
                TextDecoder.decode(byteArrayOf(), 67)
            }
            StringDecoder.decode(byteArrayOf(), 155) -> {
                StringDecoder.decode(byteArrayOf(), 227)
            }
            else -> aDefault
        }
        
        AdLoader.getInstance().loadBannerWithDefaults(
            targetBanner,
            ViewAdHostFactory.create(binding.adContainer),
            this,
            AwardItemView(),
            callback = NoOpConsumer
        )
    }

    /**
     * Lateinit, so reading it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityContainerBinding
}

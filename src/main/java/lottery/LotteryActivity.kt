/*
 * Hosts a single fragment obtained through ARouter. On first creation the activity injects routed
 * fields, tints the status bar, then adds the routed fragment over the whole content view with a
 * fade transition. On recreation only the injection and the tint run, so the restored fragment is
 * reused rather than duplicated.
 */
package lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import core.base.common.ui.page.base.PlaqueBinding
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.codec.bytes.ByteStringDecoder
import net.client.app.main.R

@Route(path = "/lottery/main")
class LotteryActivity : PlaqueBinding() {
    override fun initView() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        val statusBarColor = ContextCompat.getColor(this, R.color.status_bar)
        window.statusBarColor = statusBarColor
        // After a recreation the fragment manager has restored the fragment already
        if (savedInstanceState != null) return
        // The cast throws if navigation returns null or an object that is not a Fragment.
        val lotteryFragment = ARouter.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 24))
            .navigation() as Fragment
        // Show the routed fragment as the whole content of this activity
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.add(
            android.R.id.content,
            lotteryFragment,
            lotteryFragment.javaClass.simpleName
        )
        // Commit is asynchronous: the fragment is attached when the manager runs its pending
        // transactions.
        transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

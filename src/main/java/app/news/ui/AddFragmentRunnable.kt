/*
 * Replaces whatever fills the activity's root content view with a new news fragment, animated,
 * when run.
 */
package app.news.ui

import androidx.fragment.app.commit
import app.lockscreen.LockScreenActivity
import app.news.ui.fragment.NewsFragment
import support.text.StringDecoder
import net.candroidnfq.rkcctssonar.ixk.R

/**
 * 以新闻 Fragment 替换内容区的 Runnable
 */
class AddFragmentRunnable(val activity: LockScreenActivity) : Runnable {
    override fun run() {
        activity.supportFragmentManager.commit {
            setCustomAnimations(R.anim.nus, R.anim.s4v)
            // replace removes any fragment already in that container, so repeated runs leave one
            // copy.
            replace(
                android.R.id.content,
                NewsFragment.newInstance(),
                StringDecoder.decode(byteArrayOf(), 65)
            )
        }
    }
}

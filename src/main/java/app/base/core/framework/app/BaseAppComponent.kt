package app.base.core.framework.app

import net.candroidnfq.rkcctssonar.ixk.R

val baseAppComponent: BaseAppComponent get() = BaseAppComponent

object BaseAppComponent {

    // the colour of links in the app's texts
    fun colorRes(): Int = R.color.frame_link
}

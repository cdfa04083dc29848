package app.ui.animation

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData as ConfigCallback
import core.ui.base.BaseActivity

class FlightUpdateLambda(val lifecycleOwner: BaseActivity, val endListener: FlyAnimUtil.FlyListener, val imageView: ImageView, val startBounds: FlyAnimUtil.Bounds, val endBounds: FlyAnimUtil.Bounds, val container: ViewGroup, delay: Long) : Function1<ConfigCallback, Unit> {

    override fun invoke(liveData: ConfigCallback) {
        liveData.observe(lifecycleOwner, FlightObserver(this))
    }


}

package app.ui.fullscreen

import android.os.Build
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.container.ContainerActivity

@Route(path = "/open/activity/container_full")
class FullScreenActivity : ContainerActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        val window = window

        val decorView = window.decorView
        // Immersive sticky fullscreen with hidden status and navigation bars
        decorView.systemUiVisibility = 5638

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            // Draw into the display cutout area
            attributes.layoutInDisplayCutoutMode = 1
            window.attributes = attributes
        }
    }
}

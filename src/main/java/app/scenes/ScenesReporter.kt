package app.scenes

import android.util.Log
import app.scenes.landing.ScenesLandingController
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.util.Objects

@Suppress("unused")
class ScenesReporter {
    companion object {
        val instanceLazy: Lazy<ScenesReporter> = lazy { ScenesReporter() }

        init {
            oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 196)
        }
    }

    // After a scene was launched, the scenes are reported again.
    fun refreshLandingEntry() {
        logScenes()
    }

    fun logScenes() {
        val scenesList = ScenesManager.getInstance().list()
        Log.d(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 239), oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(
            byteArrayOf(), 31) + scenesList.size)
        for ((_, scene) in scenesList) {
            Objects.requireNonNull(scene as ScenesLandingController)
        }
    }
}

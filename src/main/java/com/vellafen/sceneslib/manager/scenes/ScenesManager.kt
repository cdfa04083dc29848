package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import app.scenes.landing.ScenesLandingController
import app.scenes.landing.envelope.OneKeySpeedScenes

class ScenesManager {

    enum class Vest {
        WIFI,
        CLEAN
    }

    var vest: Vest = Vest.WIFI

    @Suppress("UNCHECKED_CAST")
    private val scenes = MapFactory() as MutableMap<Int, ScenesLandingController>

    init {
        register(OneKeySpeedScenes())
    }

    // Scenes are keyed by the type of the info they create.
    fun register(scene: ScenesLandingController) {
        scenes[scene.getInfo().type] = scene
    }

    fun getScenes(): Map<Int, ScenesLandingController> = scenes

    fun list(): Map<Int, ScenesLandingController> = scenes

    fun getScenesVest(): Vest = vest

    fun getController(type: Int): ScenesLandingController? = scenes[type]

    // Opens the scene of this type, if there is one.
    fun show(context: Context, type: Int) {
        getController(type)?.launchRandomScenes(context)
    }

    companion object {
        private val instanceLazy = lazy { Factory() as ScenesManager }

        fun getInstance(): ScenesManager = instanceLazy.value
    }
}

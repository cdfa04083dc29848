package com.scene.core.popup.flow.config

import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job

/** A scene type and the page it shows; the page calls back once it is done. */
class SceneConfig(val type: String, private val factory: (() -> Unit) -> Fragment) {
    fun createFragment(callback: () -> Unit): Fragment = factory(callback)
}

/** The scene configs by scene type and the job that refreshes them. */
class SceneRegistry {
    var job: Job? = null
    var refreshedAt = 0L
    private val configs = HashMap<String, SceneConfig>()

    fun findConfig(type: String): SceneConfig? = configs[type]

    suspend fun refresh() {
        refreshedAt = System.currentTimeMillis()
    }

    companion object {
        private val registry = SceneRegistry()

        fun instance(): SceneRegistry = registry
    }
}

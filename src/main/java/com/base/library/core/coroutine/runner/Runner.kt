package com.base.library.core.coroutine.runner

class Runner(private val owner: Any?) {

    private val steps = ArrayList<suspend () -> Unit>()

    fun add(step: suspend () -> Unit) {
        steps.add(step)
    }

    suspend fun run() {
        for (step in steps) {
            // a step that fails (as a request with no network does) does not stop the ones after it
            runCatching { step() }
        }
    }
}

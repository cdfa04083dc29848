package com.base.library.core.coroutine.runner

class Runner(private val owner: Any?) {

    private val steps = ArrayList<suspend () -> Unit>()

    fun add(step: suspend () -> Unit) {
        steps.add(step)
    }

    suspend fun run() {
        for (step in steps) {
            step()
        }
    }
}

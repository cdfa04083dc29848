/*
 * An error consumer that discards every throwable. Its single INSTANCE is exposed to Java as a
 * static field.
 */
package core.step.module.sensor.impl.provider

import io.reactivex.rxjava3.functions.Consumer

class StepIgnoreError private constructor() : Consumer<Throwable> {
    override fun accept(error: Throwable) {
    }

    companion object {
        @JvmField
        val INSTANCE = StepIgnoreError()
    }
}

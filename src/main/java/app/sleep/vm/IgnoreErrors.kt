/*
 * Rx error consumer whose accept drops every Throwable without action.
 */
package app.sleep.vm

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrors : Consumer<Throwable> {
    override fun accept(throwable: Throwable) { }
}

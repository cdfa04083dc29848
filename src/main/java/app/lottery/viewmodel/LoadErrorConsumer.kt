/*
 * On a load failure, logs the error message and sets a default config, while coins keep whatever
 * value they held.
 */
package app.lottery.viewmodel

import io.reactivex.rxjava3.functions.Consumer

class LoadErrorConsumer<T>(val viewModel: LotteryViewModel) : Consumer<Throwable?> {

    override fun accept(e: Throwable?) {
        viewModel.run {
            messageBus.error(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 141) + e!!.message)
            config.setValue(viewModel.buildDefaultConfig())
        }
    }

}

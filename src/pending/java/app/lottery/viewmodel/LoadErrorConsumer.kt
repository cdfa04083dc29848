package app.lottery.viewmodel

import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2

class LoadErrorConsumer<T>(val viewModel: LotteryViewModel) : oOO00_2<Throwable?> {

    override fun accept(e: Throwable?) {
        viewModel.run {
            messageBus.error(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 141) + e!!.message)
            config.ooOOo0o(viewModel.buildDefaultConfig())
        }
    }

}

/*
 * Lets coroutine code trigger a load on the wrapped BalanceLoader.
 */
package com.mc.cpyr.running.common.bank

import app.data.source.core.main.wallet.BalanceLoader

class BalanceRunner(private val runner: BalanceLoader) {

    suspend fun run() {
        runner.load()
    }
}

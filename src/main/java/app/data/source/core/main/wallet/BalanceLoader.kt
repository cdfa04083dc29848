/*
 * Contract with one suspending load operation and no result.
 */
package app.data.source.core.main.wallet

interface BalanceLoader {
    suspend fun load()
}

/*
 * Receives a JSON string and parses it with the provider's Gson into a PageHistory. It stores the
 * result on the StepProvider and logs the resulting counts; null input does nothing.
 */
package app.countdown

import java.util.ArrayList
import io.reactivex.rxjava3.functions.Consumer
import oO0OOo0O.OoOOO00.oOooOoO

class CountdownJsonConsumer<T>(val countdown: StepProvider) : Consumer<String?> {
    override fun accept(t: String?) {
        if (t != null) {
            // A payload that cannot be parsed (or parses to null) falls back to an empty history
            val history = try {
                // Declaring parsed as a non-null PageHistory makes a null Gson result throw here,
                // which is how that case reaches the catch.
                val parsed: PageHistory = countdown.gson.fromJson(t, PageHistory::class.java)
                parsed
            } catch (e: Exception) {
                StepProvider.logger.tag(StepProvider.TAG)
                    .error(oOooOoO.oo0oOO(byteArrayOf(), 191) + e.message + "]")
                PageHistory(ArrayList(), 0)
            }
            // The log below runs after this assignment, so it reports figures for the history just
            // stored.
            countdown.history = history
            StepProvider.logger.tag(StepProvider.TAG).info(
                oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 45) + countdown.total +
                    oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 229) + countdown.latest +
                    oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 207) + countdown.initial +
                    "]"
            )
        }
    }
}

/*
 * Reads a server's clock from the HTTP Date header of a randomly chosen host, tries a fixed second
 * host if that fails, and stores any positive result in TimeCache and preferences. updateTime
 * fetches on the IO dispatcher and collects on Main. The RunGuard flag keeps one fetch in flight
 * at a time and is cleared only after the result is handled. A zero result, from a non-200 reply
 * or from any error, leaves the stored values unchanged.
 */
package app.online.time

import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import support.text.StringDecoder
import app.text.codec.bytes.bound.ByteBoundDecoder
import app.strings.builder.core.BuilderStringDecoder
import app.base.core.lib.ad.log.AdLogger
import com.base.lib.core.storage.sp.SpStore as Prefs

object OnlineTimeTool {

    private val hosts = listOf<String>()

    /**
     * Created on first use; its started flag is the single-flight switch shared by updateTime and
     * the collector.
     */
    private val guard by lazy { RunGuard() }

    init {
        // The decoded value is not kept; the decoder still runs once when the object loads.
        ByteBoundDecoder.decode(byteArrayOf(), 166)
    }

    /** Reads the Date header of [url]; 0 when the response code is not 200. */
    private fun fetchServerTime(url: String): Long {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = StringDecoder.decode(byteArrayOf(), 59)
            // Both timeouts are in milliseconds, so one host can hold the fetch for up to about
            // five seconds to connect and five more to read.
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.connect()
            val date: Long
            if (connection.responseCode == 200) {
                connection.disconnect()
                date = connection.date
            } else {
                connection.disconnect()
                date = 0L
            }
            return date
        } catch (e: Exception) {
            // Disconnects before rethrowing, so the fallback in updateTime, or the flow's catch
            // for the fallback host, handles the error.
            connection.disconnect()
            throw e
        }
    }

    /** Runs the timed tasks registered with the online time. */
    suspend fun checkTime() = OnWorkCoroutine.onWork()

    @Synchronized
    fun updateTime() {
        // A second call while a fetch is running returns at once; the flag is reset only in the
        // collector.
        if (!guard.started.compareAndSet(false, true)) return

        GlobalScope.launch(Dispatchers.Main) {
            flow {
                val primary = hosts[Random.nextInt(hosts.size)]
                try {
                    fetchServerTime(primary).also { emit(it) }
                } catch (e: Exception) {
                    val builder = StringBuilder()
                    BuilderStringDecoder.appendDecoded(byteArrayOf(), 91, builder, primary)
                    AdLogger.log(builder.append(StringDecoder.decode(byteArrayOf(), 142)).append(e.message).toString())
                    // Fall back to a fixed host.
                    fetchServerTime(StringDecoder.decode(byteArrayOf(), 114)).also { emit(it) }
                }
            }.catch { e ->
                AdLogger.log(ByteBoundDecoder.decode(byteArrayOf(), 130) + e.message)
                // Turns any failure, including the fallback's, into 0 so the collector still runs
                // and resets the guard.
                emit(0L)
            }.flowOn(Dispatchers.IO).collect { serverTime ->
                if (serverTime > 0) {
                    TimeCache.cachedTimeRef.value = serverTime
                    synchronized(DrawLayoutUtils.primaryPath) {
                        // Written only once: when both the in-memory value and the stored
                        // preference are still 0, as on the first successful fetch.
                        if (DrawLayoutUtils.primaryHost == 0L && Prefs.getLong(ByteBoundDecoder.decode(byteArrayOf(), 251), 0L) == 0L) {
                            Prefs.putLong(ByteBoundDecoder.decode(byteArrayOf(), 18), serverTime)
                            DrawLayoutUtils.primaryHost = serverTime
                        }
                    }
                    Prefs.putLong(StringDecoder.decode(byteArrayOf(), 170), serverTime)
                }
                guard.started.set(false)
            }
        }
    }
}

package app.ad.config2

import com.vimedia.ad.common.ADManager
import kotlinx.coroutines.CoroutineScope

/** Asks the aggregator to load each position of the ad config; gives the session id of each request. */
class RequestPositions(private val positions: List<String>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return positions.map { ADManager.getInstance().loadAD(it) }
    }
}

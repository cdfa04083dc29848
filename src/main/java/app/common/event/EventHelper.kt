package app.common.event

import app.stat.core.StatTracker
import support.text.StringDecoder

object EventHelper {
    // The event name is decoded from the given bytes and key, then reported with its params.
    fun track(bytes: ByteArray, key: Int, tracker: StatTracker, params: Map<String, String>) {
        tracker.onEvent(StringDecoder.decode(bytes, key), params)
    }
}

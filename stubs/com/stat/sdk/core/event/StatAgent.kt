// Stand-in for the statistics SDK's event agent: events and clicks go to the log.
package com.stat.sdk.core.event

import android.util.Log

object StatAgent {

    fun trackEvent(event: String, params: Map<String, Any>) {
        Log.d("StatAgent", "event $event $params")
    }

    fun trackClick(name: String) {
        Log.d("StatAgent", "click $name")
    }
}

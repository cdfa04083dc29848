package app.sdk.core.ad

/** An ad's failure to load or show, as the aggregator reports it. */
class AdError(private val message: String?) {
    fun errorMessage(): String? = message
}

package app.cache.model4

data class ApiConfig(
    val appName: String,
    val version: String,
    val first: IntPair?,
    val second: IntPair?,
    val third: IntPair?,
)

package app.cache.model

data class CacheKey(
    val timestamp: Long,
    val index: Int
) {
    var size: Int? = null
}

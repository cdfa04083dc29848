package app.cache.model

data class SearchResult(
    val title: String,
    val url: String,
    val items: List<NamedTask>?
)

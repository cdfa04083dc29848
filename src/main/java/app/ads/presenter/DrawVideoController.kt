package app.ads.presenter

/** Where the feed list is kept between runs: the list's own disk cache, under the list's tag. */
object DrawVideoController {
    val store: KeyValueStore
        get() = DataModule.viewModelFactory

    val key: String
        get() = DataModule.tag
}

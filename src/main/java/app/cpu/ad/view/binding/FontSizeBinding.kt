package app.cpu.ad.view.binding

/** Reaches the feed whose loader takes the landing-page font size. */
object FontSizeBinding {
    interface Holder {
        val outer: Holder
            get() = this
        val loader: Lazy<Any?>
    }
}

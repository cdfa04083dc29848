package app.storage.strings

/** How a route's ad page is placed: its gravity, its four sizes, whether it may be cancelled and its zoom. */
class FragmentAdPresenter {
    var gravity = 0
    var isCancelable = false
    var forceZoomAd = false
    val sizes = IntArray(4)
    var showLimit = 0
    var preload = true
    var keepAlive = false
    var reloadOnResume = true

    fun setLayout(left: Int, top: Int, right: Int, bottom: Int) {
        sizes[0] = left
        sizes[1] = top
        sizes[2] = right
        sizes[3] = bottom
    }

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) = setLayout(left, top, right, bottom)

    fun setSize(left: Int, top: Int, right: Int, bottom: Int) = setLayout(left, top, right, bottom)

    var mode: Int
        get() = gravity
        set(value) { gravity = value }

    var closeEnabled: Boolean
        get() = isCancelable
        set(value) { isCancelable = value }
}

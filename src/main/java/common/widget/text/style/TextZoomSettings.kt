package common.widget.text.style

object TextZoomSettings {
    var zoomLevel: Int = 0

    @JvmStatic
    fun getInstance(): TextZoomSettings = this
}

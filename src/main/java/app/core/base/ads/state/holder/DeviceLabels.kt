package app.core.base.ads.state.holder

object DeviceLabels {
    // The device's labels (brand, maker, model, ...) as one text.
    fun resolve(values: Map<String, String>): String = values.values.joinToString(" ")
}

package ad.log.listener

class NativeAdWrapper {
    companion object {
        const val DEFAULT_INT = 0
    }
}

package ad.log.listener

typealias AdViewModel = NativeAdWrapper

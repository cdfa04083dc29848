package app.ads.banner

/**
 * The SDK's banner AdViewModel, under the same name in this package.
 */
typealias AdViewModel = app.ads.sdk.core.banner.AdViewModel

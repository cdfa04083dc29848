package app.ads.banner

/**
 * Another name for AdRegistry within this package.
 */
typealias AdSlotRegistry = AdRegistry

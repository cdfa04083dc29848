package app.ad.layout

/**
 * Another name for FragmentAdPresenter, usable from this package.
 */
typealias AdHolder = app.storage.strings.FragmentAdPresenter

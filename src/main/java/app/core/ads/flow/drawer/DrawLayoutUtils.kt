/*
 * Gives FragmentAdPresenter a second name in this package; both names are the same type.
 */
package app.core.ads.flow.drawer

typealias DrawLayoutUtils = app.storage.strings.FragmentAdPresenter

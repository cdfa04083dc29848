/*
 * Aliases the running feature's BaseViewModel so code can import it from this package.
 */
package app.lib.util.mvvm.viewmodel

typealias BaseViewModel = app.running.feature.common.base.BaseViewModel

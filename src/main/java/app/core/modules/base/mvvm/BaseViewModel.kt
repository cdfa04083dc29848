/*
 * Gives the shared base view model a local name in this package.
 */
package app.core.modules.base.mvvm

typealias BaseViewModel = app.running.feature.common.base.BaseViewModel

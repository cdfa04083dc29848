/*
 * Lets code here use the BaseViewModel from app.running.feature.common.base under this package.
 */
package app.base.vm

typealias BaseViewModel = app.running.feature.common.base.BaseViewModel

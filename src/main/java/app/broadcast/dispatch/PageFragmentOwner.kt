/*
 * Another name for SplashAdViewModel within this package.
 */
package app.broadcast.dispatch

typealias PageFragmentOwner = SplashAdViewModel

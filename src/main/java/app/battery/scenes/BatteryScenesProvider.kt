/*
 * Another name for AppController within this package.
 */
package app.battery.scenes

typealias BatteryScenesProvider = AppController

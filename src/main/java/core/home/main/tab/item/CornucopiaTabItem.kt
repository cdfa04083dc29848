/*
 * Gives app.home.tabs.HomeTab this package's name; both names denote one type.
 */
package core.home.main.tab.item

typealias CornucopiaTabItem = app.home.tabs.HomeTab

/*
 * Names app.home.tabs.MineTab here; both names refer to the same class.
 */
package core.home.main.tab.item

typealias MineTabItem = app.home.tabs.MineTab

/*
 * Alias for app.home.tabs.NewsTab, usable wherever that type is expected.
 */
package core.home.main.tab.item

typealias NewsTabItem = app.home.tabs.NewsTab

/*
 * Alias for app.home.tabs.PhraseTab under this package's tab-item naming.
 */
package core.home.main.tab.item

typealias PhraseTabItem = app.home.tabs.PhraseTab

package core.home.main.tab.item

/**
 * Alias for app.home.tabs.VideoTab that adds no behavior of its own.
 */
typealias VideoTabItem = app.home.tabs.VideoTab

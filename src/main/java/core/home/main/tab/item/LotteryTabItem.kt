/*
 * Another name for app.home.tabs.LotteryTab; no new type is created.
 */
package core.home.main.tab.item

typealias LotteryTabItem = app.home.tabs.LotteryTab

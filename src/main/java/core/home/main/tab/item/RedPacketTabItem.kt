package core.home.main.tab.item

/**
 * Maps to app.home.tabs.ChatTab, so this name and ChatTab are one type.
 */
typealias RedPacketTabItem = app.home.tabs.ChatTab

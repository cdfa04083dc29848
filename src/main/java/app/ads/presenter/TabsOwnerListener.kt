package app.ads.presenter

// Marks a listener of the tab pager's owner (AbstractItemBinder); its callers call no member of it.
interface TabsOwnerListener

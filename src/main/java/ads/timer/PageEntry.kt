package ads.timer

// The handler of page actions: the position of the page it stands at.
class PageEntry(val position: Int)

package app.widget.loadmore.model

// The footer row of a list that loads page by page
class LoadMoreItem

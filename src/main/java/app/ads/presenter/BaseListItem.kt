package app.ads.presenter

abstract class BaseListItem  constructor(title: String)  {
    var title: String
    val subtitle: String
    val label: String
    val footer: String


    init {
        this.subtitle = ""
        this.label = ""
        this.footer = ""
        this.title = title
    }

    abstract fun buildHeader(): CharSequence
    abstract fun buildBody(): CharSequence
    abstract fun getChildren(): List<ViewAction>
    abstract fun buildFooter(): CharSequence

    open fun onBind(o: Any) {}
}

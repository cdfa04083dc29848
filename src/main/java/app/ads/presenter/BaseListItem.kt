/*
 * Abstract list entry with a mutable title, where subclasses supply the header, body and footer
 * text and the child actions.
 */
package app.ads.presenter

abstract class BaseListItem  constructor(title: String)  {
    var title: String
    open val subtitle: String = ""
    open val label: String = ""
    open val footer: String = ""


    init {
        this.title = title
    }

    abstract fun buildHeader(): CharSequence
    abstract fun buildBody(): CharSequence
    abstract fun getChildren(): List<ViewAction>
    abstract fun buildFooter(): CharSequence

    /**
     * Does nothing by default, so subclasses override it to bind data.
     */
    open fun onBind(o: Any?) {}
}

/*
 * Pairs a label and value with an index, and name and summary alias them.
 */
package app.ui.item

data class Label(var label:String,var index:Int,var value:String) {
    val name get() = label

    val summary get() = value
}

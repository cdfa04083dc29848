/*
 * Alias for app.ui.fragment.FragmentItem, the class that tab entries such as StepTabItem extend.
 */
package core.kit.main.tab.host.item

typealias TabItem = app.ui.fragment.FragmentItem

/*
 * Holds a nullable tab list and two mine-tab values, each defaulting to -1.
 */
package core.step.module.tab.repo

class TabConfig(
    val tabs: List<Tab>?,
    val mineTab: Int = -1,
    val liteMineTab: Int = -1
) {
    class Tab(val type: Int, val title: String? = null, val kind: Int = 0)
}

/*
 * Holds the string id of one special page as a compile-time constant.
 */
package core.feature.main.page.model

object PageIds {
    const val SPECIAL_PAGE = "special_page"
}

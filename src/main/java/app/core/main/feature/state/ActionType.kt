/*
 * Two action kinds, a default one and a page.
 */
package app.core.main.feature.state

enum class ActionType {
    DEFAULT,
    PAGE
}

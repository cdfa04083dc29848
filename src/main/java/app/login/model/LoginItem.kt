/*
 * One account row: icon resource, title, optional subtitle and click action.
 */
package app.login.model

data class LoginItem(
    val iconRes: Int,
    val title: String,
    val subtitle: String?,
    val onClick: Runnable
)

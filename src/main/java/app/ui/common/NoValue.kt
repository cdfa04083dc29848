/*
 * A single Outcome with no value; because it is typed Nothing, it fits every Outcome type.
 */
package app.ui.common

object NoValue : Outcome<Nothing>()

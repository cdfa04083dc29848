/*
 * An Outcome that carries its value, which callers read after a type check.
 */
package app.ui.common

class Success<T>(val value: T) : Outcome<T>()

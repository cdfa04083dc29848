package app.ui.common

/**
 * Either holds a value ([Success]) or has none ([NoValue]).
 */
sealed class Outcome<out T>

/*
 * Mutable data class of three strings, with value equality and copy.
 */
package app.model

data class StringTriple(var first: String = "", var second: String = "", var third: String = "")

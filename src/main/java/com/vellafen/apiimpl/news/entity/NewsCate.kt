/*
 * A category record: name and c default to empty, available to false.
 */
package com.vellafen.apiimpl.news.entity

class NewsCate {
    val name: String = ""
    val c: String = ""
    val available: Boolean = false
}

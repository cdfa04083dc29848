/*
 * A news item's read-only fields, each nullable and initialised to null.
 */
package com.vellafen.apiimpl.news.entity

class News {
    val title: String? = null
    val from: String? = null
    val timestamp: String? = null
    val imageUrls: List<String>? = null
    val url: String? = null
}

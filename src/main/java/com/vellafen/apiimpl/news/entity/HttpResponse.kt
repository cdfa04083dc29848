/*
 * Holds one read-only, nullable data field of any type, initialised to null.
 */
package com.vellafen.apiimpl.news.entity

class HttpResponse<T> {
    val data: T? = null
}

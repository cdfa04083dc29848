/*
 * Holds one mutable list entry with value-based equality. Every field has a default that matches
 * the constructor's defaults. Equals and hashCode both cover all eleven fields in the same order,
 * so equal entries always hash alike, while toString shows only some of them.
 */
package app.ui.adapt.model

import android.net.Uri
import app.ad.parcel.AdInfo
import support.text.TextDecoder
import support.text.StringDecoder

class Entry {
    var title: String = ""
    var level: Int = 0
    var rank : Int = 0
    var url: String = ""
    var author: String = ""
    var createdAt: Long = 0
    var updatedAt: Long = 0
    var note: String = ""
    var parent: AdInfo? = null
    var flags: Int = -1
    var imageUri: Uri? = null

    constructor(
        title: String = "",
        level: Int = 0,
        rank: Int = 0,
        url: String = "",
        author: String = "",
        createdAt: Long = 0,
        updatedAt: Long = 0,
        note: String = "",
        parent: AdInfo? = null,
        flags: Int = -1,
        imageUri: Uri? = null,
    ) {
        this.title = title
        this.level = level
        this.rank = rank
        this.url = url
        this.author = author
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.note = note
        this.parent = parent
        this.flags = flags
        this.imageUri = imageUri
    }

    /**
     * Joins title, level, rank, url, author, updatedAt and note between decoded label fragments;
     * createdAt, parent, flags and imageUri are left out.
     */
    override fun toString(): String {
        return "${TextDecoder.decode(byteArrayOf(), 15)}$title${StringDecoder.decode(byteArrayOf(), 201)}$level${StringDecoder.decode(byteArrayOf(), 191)}$rank${TextDecoder.decode(byteArrayOf(), 105)}${url}${TextDecoder.decode(byteArrayOf(), 35)}$author${TextDecoder.decode(byteArrayOf(), 229)}$updatedAt${StringDecoder.decode(byteArrayOf(), 31)}$note"
    }

    /**
     * Uses a 31-multiplier chain in Int arithmetic that wraps on overflow; Long fields go through
     * Long.hashCode, and a null parent or imageUri counts as 0. Example: with every other field
     * empty, zero or null the result is flags times 31, so a default entry hashes to -31.
     */
    override fun hashCode(): Int {
        val u1 = ((this.title.hashCode() * 31 + level) * 31 + rank) * 31
        val u2 = (u1 + this.url.hashCode()) * 31
        val u3 = (((u2 + this.author.hashCode()) * 31 + this.createdAt.hashCode()) * 31 + this.updatedAt.hashCode()) * 31
        val u4 = (u3 + this.note.hashCode()) * 31
        val u5 = ((u4 + (this.parent?.hashCode() ?: 0)) * 31 + this.flags) * 31
        return u5 + ((this.imageUri?.hashCode()) ?: 0)
    }

    /**
     * Checks field by field and stops at the first mismatch; parent and imageUri are compared with
     * ==, which also handles null on either side.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Entry) return false

        if (title != other.title) return false
        if (level != other.level) return false
        if (rank != other.rank) return false
        if (this.url != other.url) return false
        if (author != other.author) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (note != other.note) return false
        if (parent != other.parent) return false
        if (flags != other.flags) return false
        if (imageUri != other.imageUri) return false

        return true
    }



}

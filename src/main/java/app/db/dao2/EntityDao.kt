/*
 * Declares data-access operations over MessageInfo records: lookups by name, tag, page, range or
 * count, plus bulk insert, bulk update and range delete.
 */
package app.db.dao2

import app.message.model.MessageInfo

interface EntityDao {
    fun findByName(name: String): List<MessageInfo>?
    fun findByTag(tag: String): List<MessageInfo>
    fun getFirst(): MessageInfo?
    fun findByNamePaged(name: String, page: Int): List<MessageInfo>
    fun insertAll(vararg obj: MessageInfo)

    fun findRange(name: String, start: Int, end: Int): List<MessageInfo>?

    fun findFirstN(name: Int): List<MessageInfo>

    fun updateAll(vararg obj: MessageInfo): Int
    fun deleteRange(start: Int, end: Int): Int

}

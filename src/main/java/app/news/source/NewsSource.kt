/*
 * Declares the suspending operations of a news source: paged fetches of latest, per-channel and
 * hot news, plus writing and reading a named cache of items.
 */
package app.news.source

import app.model.parcel.DisplayItem
import app.model.parcel.SavedScreen
import app.ui.adapt.model.Response2

/**
 * 新闻数据源接口
 * 定义所有新闻数据源的统一接口
 */
interface NewsSource {
    suspend fun getLatestNews(page: Int): Response2<List<DisplayItem>>

    suspend fun writeCache(cacheName: String, newsList: List<DisplayItem>?): Boolean

    suspend fun readCache(cacheName: String): List<DisplayItem>?

    /**
     * 根据频道获取新闻
     */
    suspend fun getNewsByChannel(channel: String, page: Int): Response2<List<DisplayItem>>

    /**
     * Unlike the other fetches, hot news returns SavedScreen items instead of DisplayItem.
     */
    suspend fun getHotNews(page: Int): Response2<List<SavedScreen>>
}

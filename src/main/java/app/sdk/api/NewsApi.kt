/*
 * Declares Retrofit GET endpoints that each return a ResponseSource stream. Two calls share the
 * msgApi/v4 path and differ only by the fixed vgtype value. A third call uses qihooApi/v4. Every
 * parameter becomes a query pair appended to the path, so callers must supply each string. The
 * calls share no state and need no order.
 */
package app.sdk.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import reactive.stream.core.source.ResponseSource
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi{

    @GET(
        value = "msgApi/v4?vgtype=getMsg"
    )
    /**
     * Retrofit merges these pairs with the vgtype=getMsg already in the path; only this call also
     * sends ctype.
     */
    fun fetchNews(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String,
    ): ResponseSource<HttpResponseWarp<MutableList<News>?>>

    @GET(
        value = "msgApi/v4?vgtype=getTab"
    )
    /**
     * Returns HttpResponse, not the HttpResponseWarp wrapper that both news calls use.
     */
    fun fetchCategories(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String,
    ): ResponseSource<HttpResponse<MutableList<NewsCate>?>>

    @GET(
        value = "qihooApi/v4"
    )
    fun fetchQihooNews(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String,
    ): ResponseSource<HttpResponseWarp<MutableList<News>?>>

}

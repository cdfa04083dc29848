/*
 * Fetches news items and categories over HTTP through a lazily built API service and turns them
 * into display models. Each fetch runs on the IO dispatcher and first reads the current config
 * from RouteRegistry, returning a Response2 with code 1 when the config is absent or does not
 * match type 0; otherwise it passes the route's title, subtitle, icon URL, color and description
 * to the service. Item lists go through wrapResponse, which gives each DisplayItem a
 * NewsItemPresenter that later attaches a shared click listener to the item's views. Cache reads
 * and writes depend on the registry's enabled flag and run as IO coroutine bodies.
 */
package ad.cpu.feed

import android.content.Context
import android.view.View
import app.cache.info.AppContext
import app.cache.info.FileDigest
import app.log.Logger
import app.model.parcel.DisplayItem
import app.model.parcel.SavedScreen
import app.model.parcel.ScreenViews
import app.navigation.LogTags
import app.navigation.fragment.RouteRegistry
import app.network.http.HttpClientFactory
import app.news.source.NewsSource
import app.sdk.api.NewsApi
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.adapt.model.Consumer
import app.ui.adapt.model.Response2
import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.text.StringDecoder

class News360Impl : NewsSource {

    /**
     * Built on first access, so no HTTP client is created until a fetch actually runs; the cast
     * assumes the factory returns an instance of the requested interface.
     */
    private val service: NewsApi by lazy {
        HttpClientFactory.createService(
            ByteStringDecoder.decode(byteArrayOf(), 227),
            NewsApi::class.java,
            null
        ) as NewsApi
    }

    override suspend fun getLatestNews(index: Int): Response2<List<DisplayItem>> {
        return withContext(Dispatchers.IO) {
            val route = RouteRegistry.getInstance().currentConfig()
            if (route == null) {
                return@withContext Response2<List<DisplayItem>>(1, StringDecoder.decode(byteArrayOf(), 42))
            } else if (route.matchesType(0) != true) {
                return@withContext Response2<List<DisplayItem>>(1, StringDecoder.decode(byteArrayOf(), 223))
            }
            // An exception from the call is printed and turned into null, so wrapResponse reports
            // it as a code 1 response instead of letting it escape the coroutine.
            return@withContext wrapResponse(try {
                this@News360Impl.service.fetchQihooNews(
                        route.title, route.subtitle, route.iconUrl, route.color, route.description)
                        .execute()
            } catch (th: Throwable) {
                th.printStackTrace()
                null
            })
        }
    }

    /**
     * Returns false without touching disk when caching is disabled or the list is null; otherwise
     * returns whatever the AdDelegate block yields on the IO dispatcher.
     */
    override suspend fun writeCache(
        s: String,
        list: List<DisplayItem>?
    ): Boolean {
        val enabled = RouteRegistry.getInstance().enabled
        LogTags.NEWS.info(
            StringDecoder.decode(
                byteArrayOf(),
                162
            ),
            ByteStringDecoder.decode(
                byteArrayOf(),
                195
            ) + enabled + ByteStringDecoder.decode(
                byteArrayOf(),
                142
            ) + (list?.size ?: 0)
        )
        if(enabled && list != null){
            return withContext(Dispatchers.IO, AdDelegate(
                list,
                this,
                s,
                null
            ))
        }
        return false

    }

    /**
     * Mirrors writeCache: null when caching is disabled, otherwise the list produced by the
     * ReadNewsFromCache block on IO.
     */
    override suspend fun readCache(s: String): List<DisplayItem>? {
        val enabled = RouteRegistry.getInstance().enabled
        LogTags.NEWS.info(
            ByteStringDecoder.decode(byteArrayOf(), 72),
            StringDecoder.decode(byteArrayOf(), 182) + enabled
        )
        if (enabled) {
            return withContext(Dispatchers.IO, ReadNewsFromCache(
                this,
                s,
                null
            ))
        }

        return null
    }


    /**
     * Same flow as getLatestNews, but the channel s is passed between subtitle and icon URL and a
     * different service endpoint is called.
     */
    override suspend fun getNewsByChannel(s: String, index: Int): Response2<List<DisplayItem>> {
        return withContext(Dispatchers.IO) {
            val route = RouteRegistry.getInstance().currentConfig()
            if (route == null) {
                return@withContext Response2<List<DisplayItem>>(1, StringDecoder.decode(byteArrayOf(), 133))
            } else if (route.matchesType(0) != true) {
                return@withContext Response2<List<DisplayItem>>(1, ByteStringDecoder.decode(byteArrayOf(), 73))
            }
            return@withContext wrapResponse(try {
                this@News360Impl.service.fetchNews(route.title, route.subtitle, s, route.iconUrl, route.color, route.description).execute()
            } catch (th: Throwable) {
                th.printStackTrace()
                null
            })
        }
    }
    /**
     * Unwraps two layers, first warp.data as a DataWrap and then its data as a List of News; a
     * null response, missing data or an empty list all give code 1, while success gives code 0
     * with one DisplayItem per News in source order.
     */
    fun wrapResponse(warp: HttpResponseWarp<*>?): Response2<List<DisplayItem>> {
        if (warp == null) {
            return Response2<List<DisplayItem>>(1, StringDecoder.decode(byteArrayOf(), 105))
        }
        val data = warp.data as DataWrap<*>?
        val list = data?.data as List<News>?
        if (list == null || list.isEmpty()) {
            return Response2<List<DisplayItem>>(1, StringDecoder.decode(byteArrayOf(), 148))
        } else {
            val arrayList = ArrayList<DisplayItem>()
            val it: Iterator<News> = list.iterator()
            while (it.hasNext()) {
                val next: News = it.next()
                val newsBean = DisplayItem()
                newsBean.name = next.title
                newsBean.title = ""
                newsBean.url = next.from
                newsBean.summary = next.timestamp
                newsBean.tags = next.imageUrls
                newsBean.label = next.url
                newsBean.separator = ByteStringDecoder.decode(
                    byteArrayOf(),
                    178
                )
                // Each item gets its own presenter that keeps a reference back to the item, so a
                // view binder can hand it ScreenViews later.
                newsBean.target = NewsItemPresenter(newsBean)
                // 1 when the item carries at least one image, 0 otherwise
                newsBean.type = if ((newsBean.tags?.size ?: 0) > 0) 1 else 0
                arrayList.add(newsBean)
            }
            return Response2(
                0,
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    44
                ),
                arrayList)
        }
    }

    /**
     * Category results become SavedScreen pages; a config that does not match type 0 skips the
     * request and reaches the error response at the end.
     */
    override suspend fun getHotNews(index: Int): Response2<List<SavedScreen>> {
        return withContext(Dispatchers.IO) {
            val route = RouteRegistry.getInstance().currentConfig()
            if (route == null) {
                return@withContext Response2<List<SavedScreen>>(1, StringDecoder.decode(byteArrayOf(), 150))
            }
            if (route.matchesType(0)) {
                val httpResponse = try {
                    service.fetchCategories(
                        route.title, route.subtitle, route.iconUrl, route.color, route.description).execute()
                } catch (th: Throwable) {
                    th.printStackTrace()
                    null
                } ?: return@withContext Response2<List<SavedScreen>>(1, ByteStringDecoder.decode(byteArrayOf(), 132))
                val dataItems: List<NewsCate>? = httpResponse.data
                if (dataItems == null || dataItems.isEmpty()) {
                    return@withContext Response2<List<SavedScreen>>(1, ByteStringDecoder.decode(byteArrayOf(), 168))
                }
                // Unavailable categories are dropped before mapping, so success can carry an empty
                // list, e.g. three categories that are all unavailable give code 0 with zero
                // pages.
                val pages = dataItems
                    .filter { item -> item.available }
                    .map { item -> SavedScreen(item.name, item.c) }
                return@withContext Response2(0, ByteStringDecoder.decode(byteArrayOf(), 44), pages)
            }
            return@withContext Response2<List<SavedScreen>>(1, ByteStringDecoder.decode(byteArrayOf(), 36))
        }
    }

    /**
     * Binds one DisplayItem to its views; accept has to run before clicks matter, because it
     * records the category and the view's context that the listener and the click handler read.
     */
    class NewsItemPresenter(val news: DisplayItem): Consumer<Any?> {

        var context = AppContext.instance.context
        var category: String = ""

        /**
         * Being lazy, the route lookup uses whatever category is set on first access: read before
         * accept, it looks up the empty string, and later category changes are not seen.
         */
        val listener = lazy {
            RouteRegistry.getInstance().getRoute(category)
        }

        /**
         * One listener instance is shared by all primary views of this item.
         */
        val clickListener = AdClickListener(this)

        override fun accept(value: Any?) {
            // The cast throws ClassCastException for any other value type, including null.
            value as ScreenViews
            category = value.name
            context = value.anchor.context
            for (view: View in value.primaryViews) {
                view.setOnClickListener(clickListener)
            }
        }
    }

    companion object {

        /**
         * Created on first access and then reused by every caller that goes through the companion.
         */
        val instance by lazy { News360Impl() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 159)
        }

        // Cache file is named by the digest of the key, inside a fixed folder of the app's cache dir
        fun getCacheFile(impl: News360Impl, s: String): File {
            // Hashing the key gives a filename with a fixed character set whatever s contains, and
            // the same key always maps to the same file.
            val encryptedName: String = FileDigest.digestHex(s)
            val context: Context = AppContext.instance.context
            // The external cache dir can be null when shared storage is unavailable, so the
            // internal cache dir is the fallback.
            var baseDir: File? = context.getExternalCacheDir()
            if (baseDir == null) {
                baseDir = context.getCacheDir()
            }
            // Neither folder is created here, so code writing this file has to make the parent
            // directory first.
            return java.io.File(File(baseDir, StringDecoder.decode(
                byteArrayOf(),
                71
            )), encryptedName)
        }
    }
}

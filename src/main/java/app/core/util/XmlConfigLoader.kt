/*
 * Parses an XML config whose root tag is configName and turns each direct child element into a
 * key/value entry. Subclasses only supply the stream, and AssetConfigLoader reads it from app
 * assets. Reading entries loads lazily. loadConfig parses with parseEntries and then replaces both
 * entries and entryMap. getValue reads only entryMap, so it returns empty strings until entries
 * has been read or loadConfig has been called.
 */
package app.core.util

import android.content.Context
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import sdk.base.kit.core.util.log.AdLogger
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import support.text.StringDecoder

/**
 * Loads key-value configuration pairs from an XML file.
 */
abstract class XmlConfigLoader {
    companion object {}

    abstract val configName: String

    @Throws(IOException::class)
    abstract fun openConfigStream(): InputStream

    /**
     * A duplicate key keeps only its last entry here, while entries keeps both.
     */
    val entryMap = HashMap<String, ConfigEntry>(16)
    var entries: List<ConfigEntry> = ArrayList()
        get() {
            // Empty means not yet loaded, so a config with no children is reparsed on every read.
            if (field.isEmpty()) {
                try {
                    loadConfig()
                } catch (e: Exception) {
                    // Failures are logged and swallowed, and the still-empty list is returned.
                    AdLogger.logError(
                        e,
                        BuilderStringDecoder.toText(
                            byteArrayOf(),
                            155,
                            StringBuilder()
                                .append(StringDecoder.decode(byteArrayOf(), 18))
                                .append(configName)
                        )
                    )
                }
            }
            return field
        }

    val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    /**
     * Returns the loaded value for the given key, or an empty string.
     */
    fun getValue(key: String): String {
        return entryMap[key]?.value.orEmpty()
    }

    /**
     * Represents an individual config item.
     */
    data class ConfigEntry(var key: String, var value: String?)

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): List<ConfigEntry> {
        val entries = mutableListOf<ConfigEntry>()
        var entry: ConfigEntry? = null

        parser.require(XmlPullParser.START_TAG, null, configName)

        /**
         * The loop ends only at the root's own closing tag.
         */
        while (parser.next() != XmlPullParser.END_TAG || parser.name != configName) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // A start tag while an entry is open is a nested element, and the depth loop
                    // consumes it whole. For example, with <a><b><c/></b></a> at b: depth 1, then
                    // 2 at c, then 1 at the end of c, then 0 at the end of b.
                    entry?.let {
                        // Skip the element nested inside the current entry
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    }
                    // After a skip the entry is already set, so only outer elements become
                    // entries, keyed by tag name.
                    if (entry == null) entry = ConfigEntry(key = parser.name, value = "")
                }

                XmlPullParser.END_TAG -> {
                    // An end tag with no open entry adds nothing.
                    entry?.let { entries.add(it) }
                    entry = null
                }

                // Text outside an entry is ignored. Inside one, each text event replaces the
                // value, so text after a nested element wins.
                XmlPullParser.TEXT -> entry?.value = parser.text.orEmpty()
            }
        }

        return entries
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun loadConfig() {
        val parser = XmlPullParserFactory.newInstance().newPullParser().apply {
            setFeature(ByteStringDecoder.decode(byteArrayOf(), 161), false)
        }

        openConfigStream().use { stream ->
            InputStreamReader(stream, StringDecoder.decode(byteArrayOf(), 63)).use { reader ->
                parser.setInput(reader)

                // Advances to the first start tag, which parseEntries then requires to be the
                // configName root.
                while (parser.next() != XmlPullParser.START_TAG) {
                    // Skip until config root starts
                }

                val parsedEntries = parseEntries(parser)

                // Update in-memory cache and lookup map
                synchronized(this) {
                    entries = parsedEntries
                    entryMap.clear()
                    parsedEntries.forEach { entryMap[it.key] = it }
                }
            }
        }
    }

    /**
     * Loader that opens the XML config from the app's assets folder.
     */
    class AssetConfigLoader(
        val assetPath: String,
        override val configName: String
    ) : XmlConfigLoader() {

        @Throws(IOException::class)
        override fun openConfigStream(): InputStream {
            // The returned stream is closed by loadConfig's use block.
            return context.assets.open(assetPath)
        }
    }
}

/*
 * Measures per-package cache folder sizes through a document tree URI saved in preferences. load
 * opens the saved tree, matches each top-level folder ID to a package name and hands that
 * package's entries to scanDocumentTree. scanDocumentTree descends until a folder ID equals a
 * resolved entry name, then sums that folder's files with collectFileSizes. Found MediaItems
 * gather in a list, from which load builds and emits one Section per package. isRunning can stop
 * the Section pass between packages, and skipNextLoad makes one call return at once.
 */
package app.cache.size

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.documentfile.provider.DocumentFile
import app.cache.base.names.NameResolver
import app.cache.entry.model.CacheEntry
import app.media.MediaItem
import app.ui.adapt.model.Entry
import app.ui.adapt.model.Section
import oO0OOo0O.OoOOO00.oOooOoO
import oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0
import io.reactivex.rxjava3.functions.Consumer
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder

class DocumentTreeLoader : BaseDocumentLoader() {

    /**
     * Folders whose ID exactly equals a prefix plus a resolved entry name become MediaItems. Other
     * folders are entered only when some target ID extends their own ID, so unrelated branches are
     * never walked. Plain files at this level are ignored.
     */
    fun scanDocumentTree(context: Context, treeUri: Uri, folderMap: List<CacheEntry>, collector: Consumer<MediaItem>) {
        val topLevelDoc = DocumentFile.fromTreeUri(context, treeUri)
        val topLevelFiles = topLevelDoc!!.listFiles()

        for (file in topLevelFiles) {
            if (!file.isDirectory) continue // Bỏ qua nếu không phải thư mục

            val documentIdOfFile = DocumentsContract.getDocumentId(file.uri)
            val matchedResult = folderMap.any { documentIdOfFile == oOooOoO.oo0oOO(byteArrayOf(), 156) + NameResolver.resolveName(it) }

            if (matchedResult) {
               val docFile = DocumentFile.fromTreeUri(context, file.uri)!!
                val mediaItem = MediaItem().apply {
                    url = documentIdOfFile
                    title = docFile.name
                    offset = docFile.lastModified()
                    mimeType = docFile.type
                    uri = docFile.uri
                }

                // Every file length found below this folder is passed to an accumulator built on
                // this item, and the item is then handed to the collector.
                val sizeAccumulator = SizeAccumulator<Long>(mediaItem)
                collectFileSizes(context, file.uri, sizeAccumulator)
                collector.accept(mediaItem)
            } else {
                // Example: a target ending in "com.x/cache" passes startsWith for a folder ID
                // ending in "com.x", so the walk can reach nested cache folders.
                val hasMatchingSubfolder = folderMap.any { (oOOOO0o0.oOOOO0o0(byteArrayOf(), 39) + NameResolver.resolveName(it)).startsWith(documentIdOfFile) }
                if (hasMatchingSubfolder) {
                    scanDocumentTree(context, file.uri, folderMap, collector) // Gọi đệ quy nếu tìm thấy thư mục con phù hợp
                }
            }
        }
    }

     /**
      * Depth-first walk: each plain file's length goes to the collector, and every other child is
      * walked recursively. A folder with more than 20 direct subfolders contributes nothing, not
      * even its own files.
      */
     fun collectFileSizes(context: Context, rootUri: Uri, collector: Consumer<in Long>) {
        val rootDoc = DocumentFile.fromTreeUri(context, rootUri)
        val files = rootDoc!!.listFiles()

        val folderCount = files.count { it.isDirectory }

        // Folders with too many subfolders are not walked
        if (folderCount > 20) return

        for (file in files) {
            if (file.isFile) {
                collector.accept(file.length())
            } else {
                collectFileSizes(context, file.uri, collector)
            }
        }
    }


    override fun load(folderMap: Map<String, List<CacheEntry>>, type: Int, collector: app.ui.adapt.model.Consumer<Section>) {

        // One-shot skip: the flag is cleared here, so only the next call returns early.
        if (skipNextLoad.get()) {
            skipNextLoad.set(false)
            return
        }

        // Re-arming the flag here means a stop requested before this call does not carry over into
        // it.
        isRunning.set(true)
        val context = AppComponentHolder.baseAppComponent.context()

        val pref = context.getSharedPreferences(oOOOO0o0.oOOOO0o0(byteArrayOf(), 19), Context.MODE_PRIVATE)

        val rootGrantUri = pref.getString(oOOOO0o0.oOOOO0o0(byteArrayOf(), 93), "");

        var androidDataMediaItems: MutableList<MediaItem>? = null

        if (!rootGrantUri.isNullOrEmpty()) {
            val pref = AppComponentHolder.baseAppComponent.context().getSharedPreferences(oOooOoO.oo0oOO(byteArrayOf(), 59), 0);
            val uri = Uri.parse(pref.getString(oOOOO0o0.oOOOO0o0(byteArrayOf(), 198), ""));
             val androidUri: Uri? = DocumentFile.fromTreeUri(context, uri)!!.uri
            if (androidUri != null) {
                androidDataMediaItems = mutableListOf()
                val collector = ResultCollector<MediaItem>(this, context, folderMap, androidDataMediaItems)
                for (file in DocumentFile.fromTreeUri(context, androidUri)!!.listFiles()) {
                    if (!file.isDirectory) continue

                    val documentIdOfFile = DocumentsContract.getDocumentId(file.uri)
                    // Top-level folders are matched against the package names
                    val matchedPackage = folderMap.keys.firstOrNull { documentIdOfFile == oOOOO0o0.oOOOO0o0(byteArrayOf(), 117) + "/" + it }
                    // Only the first package whose prefixed path equals this ID is scanned, and
                    // only with that package's own entries.
                    if (matchedPackage != null) {
                        scanDocumentTree(context, file.uri, folderMap[matchedPackage]!!, collector)
                    }
                }
            }
        }

        if (androidDataMediaItems != null) {
            for ((packageId, list) in folderMap) {
                // A stop request ends the loop between packages, and Sections already emitted stay
                // emitted.
                if (!isRunning.get()) break

                var packageSize = 0L
                val fileEntries = mutableListOf<Entry>()
                var firstEntryName = ""

                for (it in list) {
                    if (firstEntryName.isEmpty()) {
                        firstEntryName = it.name ?: ""
                    }
                    val fileId = NameResolver.resolveName(it)
                    if (fileId.isNullOrEmpty()) continue
                    val prefixedId = oOOOO0o0.oOOOO0o0(byteArrayOf(), 91) + fileId
                    val mediaItem = androidDataMediaItems.firstOrNull { it.url == prefixedId }
                    val size = mediaItem?.length ?: 0L

                    // Example: entries measuring 100 and 0 give packageSize 100 and one Entry,
                    // because the zero-size entry is left out.
                    if (size > 0) {
                        packageSize += size
                        fileEntries += createEntry(packageId, it, fileId, size, type, mediaItem!!.uri)
                    }
                }

                val packageLabel = firstEntryName
                val appContext = AppComponentHolder.baseAppComponent.context()
                val icon: Drawable? = try {
                    val packageInfo = appContext.packageManager.getPackageInfo(packageId, 0)
                    packageInfo.applicationInfo!!.loadIcon(appContext.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                // A Section is emitted even when every entry measured 0, with an empty item list
                // and a duration of 0.
                collector.accept(Section(title = packageLabel, thumb = packageId, drawable = icon, duration = packageSize, items = fileEntries, type = type))
            }
        }
    }

}

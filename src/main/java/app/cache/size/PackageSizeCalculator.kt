/*
 * Measures, for each package, the disk size of its cache entries under the external storage root
 * and passes one Section per package to the consumer. Each entry's path is the root joined with
 * the name from NameResolver. Names that do not resolve, paths that do not exist and sizes that
 * are not positive are skipped. The skipNextLoad and isRunning flags inherited from
 * BaseDocumentLoader control whether a call runs and when the loop stops.
 */
package app.cache.size

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.ui.adapt.model.Entry
import app.ui.adapt.model.Section
import app.cache.base.names.NameResolver
import app.cache.entry.model.CacheEntry
import app.cache.info.StorageUtils
import java.io.File
import app.ui.adapt.model.Consumer
import support.text.StringDecoder
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.util.text.codec.bytes.ByteStringDecoder

class PackageSizeCalculator : BaseDocumentLoader() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 215)
        }
    }


    public override fun load(
        packageSizesMap: Map<String, List<CacheEntry>>,
        type: Int,
        result: Consumer<Section>
    ) {
        // A pending skip is used up here, so only this one call returns without loading.
        if (skipNextLoad.get()) {
            skipNextLoad.set(false)
            return
        }

        isRunning.set(true)

        val installSize = StorageUtils.getExternalRoot()
        if (installSize.isEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 3), ByteStringDecoder.decode(byteArrayOf(), 45))
            return
        }

        for ((pkg, entries) in packageSizesMap) {
            // Checked once per package, so a stop request takes effect only after the current
            // package's Section has been sent.
            if (!isRunning.get()) {
                return
            }

            var baseName = ""
            val ownEntries = mutableListOf<Entry>()
            var pkgCacheSize = 0L

            for (e in entries) {
                // The Section title is the first non-null name among the entries; for names null
                // then "A", the title is "A".
                if (baseName.isEmpty()) {
                    baseName = e.name ?: ""
                }

                val x = NameResolver.resolveName(e)
                if (x.isNullOrEmpty()) continue

                val fullPath = File(installSize, x)
                if (!fullPath.exists()) continue

                // Directories are summed through getDirSize, and plain files use their length.
                val size = if (fullPath.isDirectory()) {
                    StorageUtils.getDirSize(fullPath)
                } else if (fullPath.exists() && fullPath.isFile()) {
                    fullPath.length()
                } else {
                    0L
                }

                // For sizes 100, 0 and 250, two entries are kept and pkgCacheSize becomes 350.
                if (size <= 0) continue

                val entry =
                    createEntry(pkg, e, fullPath.getPath(), size, type, null)
                ownEntries.add(entry)
                pkgCacheSize += size
            }

            val baseAppComponent = AppComponentHolder.baseAppComponent
            val context = baseAppComponent.context()

            var icon: Drawable? = null

            try {
                val packageManager = context.getPackageManager()
                val packageInfo = packageManager.getPackageInfo(
                    pkg,
                    0
                )

                // An uninstalled package leaves icon null; other exceptions are not caught.
                icon = packageInfo.applicationInfo!!.loadIcon(context.getPackageManager())
            } catch (ignored: PackageManager.NameNotFoundException) {
            }


            // Sent even when no entries were kept; duration carries the total byte count.
            result.accept(
                Section(
                    title = baseName,
                    thumb = pkg,
                    drawable = icon,
                    duration = (pkgCacheSize),
                    items = ownEntries,
                    type = type
                )
            )
        }
    }
}

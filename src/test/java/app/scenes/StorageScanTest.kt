package app.scenes

import android.os.Environment
import app.cache.entry.model.CacheEntry
import app.cache.info.StorageUtils
import app.cache.size.PackageSizeCalculator
import app.storage.scan.ApkScanner
import app.ui.adapt.model.Section
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The storage scan lists the files it finds under the external storage, with their sizes. */
@RunWith(RobolectricTestRunner::class)
class StorageScanTest {

    @Test
    fun scanListsTheFilesOnTheMountedStorageWithTheirSizes() {
        StartPath.open()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val dir = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        val file = File(dir, "game.apk").apply { writeBytes(ByteArray(3 * 1024)) }

        val found = ApkScanner.findApps().single { it.className == file.path }
        assertEquals(3072L, found.sortOrder)
        assertEquals("3.00KB", found.shortcutId)
        // not a real package archive: no label or package name
        assertEquals("", found.packageName)
    }

    @Test
    fun scanFindsNothingWithoutMountedStorage() {
        StartPath.open()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        assertTrue(ApkScanner.findApps().isEmpty())
    }

    @Test
    fun cacheSizeScanStopsWithoutItsStorageRoot() {
        val app = StartPath.open().application
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val pkg = app.packageName
        val folders = mapOf(pkg to listOf(CacheEntry(0, pkg, pkg, 1, 0, "", StorageUtils.getAppPath(pkg), "", 1)))
        val sections = mutableListOf<Section>()
        // the mounted state is compared with a hidden string, so no storage root is found
        PackageSizeCalculator().load(folders, 1, { sections.add(it) })
        assertTrue(sections.isEmpty())
    }
}

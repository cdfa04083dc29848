package app.scenes

import android.os.Environment
import app.storage.scan.ApkScanner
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
}

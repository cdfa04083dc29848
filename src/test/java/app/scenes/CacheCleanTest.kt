/*
 * Drives InstalledPackageLoader directly. onError, given a Section of entries built by
 * PackageSizeCalculator, deletes the listed paths, here a directory with a file in it and a single
 * file, and returns true. onSuccess is expected to throw SQLiteException at the junk database
 * query. With an empty package name it returns false without calling its callback.
 */
package app.scenes

import android.database.sqlite.SQLiteException
import app.cache.entry.model.CacheEntry
import app.cache.size.PackageSizeCalculator
import app.packages.query.InstalledPackageLoader
import app.ui.adapt.model.Section
import host.StartPath
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The package cache cleaner: its scan reads the junk database, its clean deletes what a scan listed. */
@RunWith(RobolectricTestRunner::class)
class CacheCleanTest {

    @Test
    fun cleanDeletesTheListedFilesAndTheScanStopsAtItsHiddenQuery() {
        val app = StartPath.open().application
        val pkg = app.packageName
        val dir = File(app.cacheDir, "images").apply { mkdirs() }
        File(dir, "a.jpg").writeBytes(ByteArray(2048))
        val log = File(app.filesDir, "old.log").apply { writeText("x") }
        // A single CacheEntry for the app's own package, shared by both created entries.
        val found = CacheEntry(0, pkg, "app", 1, 0, "", "", "", 1)
        val entries = mutableListOf(
            PackageSizeCalculator().createEntry(pkg, found, dir.path, 2048, 1, null),
            PackageSizeCalculator().createEntry(pkg, found, log.path, 1, 1, null)
        )
        val loader = InstalledPackageLoader(pkg, "app")

        // duration 2049 is the sum of the two sizes given to createEntry, 2048 and 1.
        assertTrue(loader.onError(Section(title = "app", thumb = pkg, duration = 2049, items = entries, type = 1)))
        assertFalse(dir.exists())
        assertFalse(log.exists())

        // the scan opens the junk database; the query's text is a hidden string
        try {
            // Reaching either fail() would mean the query ran, so only the SQLiteException path
            // passes.
            loader.onSuccess { fail("no section without the query") }
            fail("the query has no text")
        } catch (e: SQLiteException) {
        }
        // no package: no scan
        assertFalse(InstalledPackageLoader("", "").onSuccess { fail() })
    }
}

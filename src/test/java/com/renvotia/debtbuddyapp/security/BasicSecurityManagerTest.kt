/*
 * Checks the shared security manager's secure delete. It must report success and remove an
 * existing file, and it must also report success for a path that never existed. The files live in
 * a JUnit temporary folder, so nothing outlives the test.
 */
package com.renvotia.debtbuddyapp.security

import java.io.File
import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasicSecurityManagerTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun secureDeleteRemovesTheFile() {
        val file = folder.newFile("secure_data.bin").apply { writeText("geheime Daten") }
        assertTrue(BasicSecurityManager.getInstance().secureDelete(file))
        assertFalse(file.exists())
    }

    @Test
    fun missingFileCountsAsDeleted() {
        // A missing file is treated as already deleted, so the call returns true instead of
        // failing.
        assertTrue(BasicSecurityManager.getInstance().secureDelete(File(folder.root, "missing.bin")))
    }
}

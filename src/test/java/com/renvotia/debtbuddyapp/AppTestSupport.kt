/*
 * Shared steps for the Compose UI tests. storeSecureData writes encrypted JSON to the file the app
 * reads at start, so tests call it before startApp. startApp launches MainActivity and returns
 * once "Login" is shown, and logIn then fills the password and taps Login.
 */
package com.renvotia.debtbuddyapp

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.crypto.Crypto
import com.renvotia.debtbuddyapp.model.SecureData
import java.io.File
import kotlinx.serialization.json.Json
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Waits until a node with the text is shown. */
fun ComposeTestRule.waitForText(text: String) =
    waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

/** Starts MainActivity as Android does and waits for the login screen. */
fun ComposeTestRule.startApp(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also { waitForText("Login") }

/** Types the password on the login screen and presses Login. */
fun ComposeTestRule.logIn(password: String) {
    // onNode with hasSetTextAction must match exactly one node, so this works only on a screen
    // whose password field is its sole editable field.
    onNode(hasSetTextAction()).performTextInput(password)
    onNodeWithText("Login").performClick()
    // waitForIdle lets the login complete, so the caller's next assertion sees the screen that
    // follows it.
    waitForIdle()
}

/** Stores the data encrypted as the app keeps it. */
fun storeSecureData(context: Context, data: SecureData) =
    File(context.filesDir, "secure_data.bin").writeText(Crypto.encrypt(Json.encodeToString(SecureData.serializer(), data)))

/*
 * Boots the app in Robolectric the way the launcher does, draws whichever window ends up on top
 * into a PNG, and prints every text it can find. start() resolves the launch intent, builds and
 * sets up that activity and drains the main looper. It then prefers a showing dialog over the
 * activity window for the picture. texts() walks classic view trees and hands Compose hosts to
 * semanticTexts(), which collects Text, EditableText and ContentDescription values depth-first.
 * The activity's texts are printed before any dialog's.
 */
package com.renvotia.debtbuddyapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as Android starts it: Robolectric creates the application class that the manifest
 * names, then the launcher activity is resolved from the manifest and started. Writes a PNG of the
 * screen it reaches to target/screen.png and prints that screen's texts.
 *
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The fallback intent carries no component, so an app with no launcher entry fails at the
        // next line with the error message, not here.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        val component = launch.component ?: error("no launcher activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(component.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // Draining the looper lets posted work, such as a dialog shown after the activity resumes,
        // run before the screen is captured.
        ShadowLooper.idleMainLooper()

        val dialog = ShadowDialog.getLatestDialog()
        val root = if (dialog != null && dialog.isShowing) dialog.window!!.decorView else activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the root has not been laid out
        // and reports a width or height of 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Screen of ${component.className} (${png.absolutePath}):")
        texts(activity.window.decorView).forEach { println("  $it") }
        if (dialog != null && dialog.isShowing) texts(dialog.window!!.decorView).forEach { println("  $it") }
    }

    /**
     * The RootForTest check comes first because a Compose host view is also a ViewGroup, and its
     * composables are not child views, so the ViewGroup branch would find nothing there. TextViews
     * with blank text are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view is RootForTest -> semanticTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Starting from the unmerged root visits every node, so a button with the text "Login" and a
     * content description yields both. Each node contributes its Text entries, then its
     * EditableText, then its content descriptions, then its children in order.
     */
    private fun semanticTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) +
            node.children.flatMap { semanticTexts(it) }
}

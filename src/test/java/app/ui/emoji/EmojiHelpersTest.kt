/*
 * Tests the emoji2 helpers against an EmojiCompat whose metadata never finishes loading: the
 * TextView wrapper adds and removes its filter and transformation but leaves a foreign
 * transformation alone, the text watcher gets a processor while loading, the key listener passes
 * plain deletes on, and the input connection deletes whole emoji spans.
 */
package app.ui.emoji

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.method.KeyListener
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.TypefaceEmojiSpan
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmojiHelpersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Emoji support configured, its metadata still loading. */
    @Before
    fun configureEmojiCompat() {
        // The loader's callback is empty and never reports a result, so every test runs while
        // loading; reset replaces any instance a previous test left.
        EmojiCompat.reset(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { }) {})
    }

    @Test
    fun aTextViewGetsTheFilterAndTransformationAndLosesThemAgain() {
        val textView = TextView(context)
        val wrapper = EmojiTextViewWrapper(textView)

        wrapper.setEnabled(true)
        assertTrue(textView.filters.any { it is EmojiInputFilter })
        assertTrue(textView.transformationMethod is EmojiTransformationMethod)

        wrapper.setEnabled(false)
        assertFalse(textView.filters.any { it is EmojiInputFilter })
        assertFalse(textView.transformationMethod is EmojiTransformationMethod)

        // A transformation the wrapper did not install, here the password one, stays the same
        // instance when emoji is enabled again.
        textView.transformationMethod = PasswordTransformationMethod.getInstance()
        wrapper.setEnabled(true)
        assertSame(PasswordTransformationMethod.getInstance(), textView.transformationMethod)
    }

    @Test
    fun typingIntoAnEditTextWhileLoadingWaitsForTheLoad() {
        val watcher = EmojiTextWatcher(EditText(context))
        // Inserting five characters at offset 0 during loading must leave emojiProcessor set.
        watcher.onTextChanged(SpannableStringBuilder("Hallo"), 0, 0, 5)
        assertNotNull(watcher.emojiProcessor)
    }

    @Test
    fun deleteKeysWithoutAnEmojiGoToTheDelegate() {
        val pressed = mutableListOf<Int>()
        val delegate = object : KeyListener {
            override fun getInputType() = 1
            override fun onKeyDown(view: View?, text: Editable?, keyCode: Int, event: KeyEvent?) = true.also { pressed += keyCode }
            override fun onKeyUp(view: View?, text: Editable?, keyCode: Int, event: KeyEvent?) = false
            override fun onKeyOther(view: View?, text: Editable?, event: KeyEvent?) = false
            override fun clearMetaKeyState(view: View?, content: Editable?, states: Int) = Unit
        }
        val listener = EmojiKeyListener(delegate)
        val text = SpannableStringBuilder("abc")
        // With no emoji span in the text, KEYCODE_DEL goes to the delegate and its true result is
        // returned.
        assertTrue(listener.onKeyDown(null, text, KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)))
        assertEquals(listOf(KeyEvent.KEYCODE_DEL), pressed)
    }

    @Test
    fun deletingNextToAnEmojiRemovesTheWholeEmoji() {
        // The rasterizer is built through its declared constructor by reflection, with 0 and a
        // repo made from the default typeface.
        val rasterizer = TypefaceEmojiRasterizer::class.java
            .getDeclaredConstructor(MetadataRepo::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(MetadataRepo.create(Typeface.DEFAULT), 0)
        val editText = EditText(context)
        editText.setText("ab\uD83D\uDE00c\uD83D\uDE00")
        // Each emoji is a surrogate pair of two chars: the first spans 2 to 4, the second 5 to 7,
        // after the c at 4.
        editText.text.setSpan(TypefaceEmojiSpan(rasterizer), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.text.setSpan(TypefaceEmojiSpan(rasterizer), 5, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val connection = EmojiInputConnection(editText, BaseInputConnection(editText, true), EditorInfo())

        editText.setSelection(7)
        // With the cursor at 7, just after the second span, deleting one code point removes both
        // chars of that emoji.
        assertTrue(connection.deleteSurroundingTextInCodePoints(1, 0))
        assertEquals("ab\uD83D\uDE00c", editText.text.toString())

        editText.setSelection(4)
        // At 4 the cursor ends the first span, so deleting one char removes the whole span and its
        // surrogate pair.
        assertTrue(connection.deleteSurroundingText(1, 0))
        assertEquals("abc", editText.text.toString())
    }
}

/*
 * Wraps an editor's input connection so that deletions requested by the keyboard go first to
 * DelegateFactory.deleteSpanRange, applied to the EditText's editable text. Only when that call
 * returns false does the wrapped connection perform the deletion. At construction, outAttrs is
 * updated through EmojiCompat when the library is configured.
 */
package app.ui.emoji;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;
import app.ui.DelegateFactory;

public final class EmojiInputConnection extends InputConnectionWrapper {
	
	public final EditText editText;
	public final DelegateFactory emojiHelper;
	
	public EmojiInputConnection(EditText editText, InputConnection connection, EditorInfo outAttrs) {
		// false marks the wrapper as not mutable, so its target connection is fixed to the one
		// passed in.
		super(connection, false);
		DelegateFactory emojiHelper = new DelegateFactory(18);
		this.editText = editText;
		this.emojiHelper = emojiHelper;
		// outAttrs is changed only once EmojiCompat is configured. Otherwise it keeps whatever
		// the caller filled in.
		if (EmojiCompat.isConfigured()) {
			EmojiCompat.get().updateEditorInfo(outAttrs);
		}
	}
	
	@Override
	public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
		Editable content = editText.getEditableText();
		// getClass only fails fast when the helper is null; the deletion itself is a static call.
		emojiHelper.getClass();
		boolean delete = DelegateFactory.deleteSpanRange(this, content, beforeLength, afterLength, false);
		return delete || super.deleteSurroundingText(beforeLength, afterLength);
	}
	
	@Override
	public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
		Editable content = editText.getEditableText();
		emojiHelper.getClass();
		// The final true asks for the lengths to be counted in code points, matching this method's
		// contract. The char-based variant passes false.
		boolean delete = DelegateFactory.deleteSpanRange(this, content, beforeLength, afterLength, true);
		return delete || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
	}
}

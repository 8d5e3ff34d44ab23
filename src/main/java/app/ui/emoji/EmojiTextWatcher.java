/*
 * Runs EmojiCompat over text as it is typed. In load state 1, onTextChanged processes only the
 * changed range. In states 0 or 3, it registers one lazily created EmojiSpanProcessor as an init
 * callback so that processing can happen later. restoreSelection reprocesses the whole editable
 * text and then puts the selection back.
 */
package app.ui.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextWatcher implements TextWatcher {
	
	public final EditText editText;
	public boolean enabled;
	public EmojiSpanProcessor emojiProcessor;
	
	public EmojiTextWatcher(EditText editText) {
		this.editText = editText;
		enabled = true;
	}
	
	public static void restoreSelection(EditText editText, int mode) {
		// Does nothing unless the state passed in is 1 and the view is non-null and attached to a
		// window.
		if (mode != 1 || editText == null || !editText.isAttachedToWindow()) {
			return;
		}
		Editable editable = editText.getEditableText();
		int start = Selection.getSelectionStart(editable);
		int end = Selection.getSelectionEnd(editable);
		EmojiCompat manager = EmojiCompat.get();
		int length;
		if (editable == null) {
			length = 0;
		} else {
			manager.getClass();
			length = editable.length();
		}
		manager.process(editable, 0, length);
		// Selection bounds read before processing are restored afterwards. Example: start 4 and
		// end -1 place a cursor at 4.
		if (start >= 0 && end >= 0) {
			Selection.setSelection(editable, start, end);
		} else if (start >= 0) {
			Selection.setSelection(editable, start);
		} else if (end >= 0) {
			Selection.setSelection(editable, end);
		}
	}
	
	@Override
	public final void afterTextChanged(Editable editable) {
	}
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		EditText editText = this.editText;
		// Changes where more characters were replaced than inserted are skipped, as is text that
		// is not Spannable.
		if (editText.isInEditMode() || !enabled || !EmojiCompat.isConfigured() || before > count || !(s instanceof Spannable)) {
			return;
		}
		int mode = EmojiCompat.get().getLoadState();
		if (mode != 0) {
			if (mode != 1) {
				if (mode != 3) {
					return;
				}
			} else {
				Spannable spannable = (Spannable) s;
				// Only the range from start to start + count is processed. Example: pasting 3
				// characters at offset 5 covers offsets 5 to 8.
				EmojiCompat.get().process(spannable, start, count + start);
				return;
			}
		}
		EmojiCompat emojiCompat = EmojiCompat.get();
		if (emojiProcessor == null) {
			emojiProcessor = new EmojiSpanProcessor(editText);
		}
		// The callback is registered on each such change, but the same processor object is reused
		// every time.
		emojiCompat.registerInitCallback(emojiProcessor);
	}
}

/*
 * When EmojiCompat finishes loading, passes the edit text and the succeeded load state to
 * EmojiTextWatcher.restoreSelection.
 */
package app.ui.emoji;

import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Once emoji support has loaded, processes everything typed so far, keeping the selection.
 */
public final class EmojiSpanProcessor extends EmojiCompat.InitCallback {
	/**
	 * Held weakly, so the pending callback does not keep the view alive; get may then return null.
	 */
	public final WeakReference<EditText> editText;

	public EmojiSpanProcessor(EditText editText) {
		this.editText = new WeakReference<>(editText);
	}

	@Override
	public void onInitialized() {
		EmojiTextWatcher.restoreSelection(editText.get(), EmojiCompat.LOAD_STATE_SUCCEEDED);
	}
}

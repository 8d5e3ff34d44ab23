/*
 * Passes key-down events to EmojiCompat, which returns true when it deleted an emoji span and so
 * handled the event; kind is only stored.
 */
package app.helpers;

import android.text.Editable;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiCompat;

/**
 * Key handling of EmojiKeyListener: a delete key removes a whole emoji.
 */
public final class EmojiHelper {
	public final int kind;

	public EmojiHelper(int kind) {
		this.kind = kind;
	}

	public boolean handleKeyDown(Editable content, int keyCode, KeyEvent event) {
		return EmojiCompat.handleOnKeyDown(content, keyCode, event);
	}
}

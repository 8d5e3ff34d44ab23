/*
 * Decorates another KeyListener. Delete and forward-delete presses first go to
 * EmojiHelper.handleKeyDown. When it handles them, the meta-key state is advanced and the event is
 * consumed. Every other key, and every other callback, goes straight to the delegate.
 */
package app.ui.emoji;

import app.helpers.EmojiHelper;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {
	
	public final KeyListener delegateKeyListener;
	public final EmojiHelper emojiHelper;
	
	public EmojiKeyListener(KeyListener delegateKeyListener) {
		EmojiHelper emojiHelper = new EmojiHelper(18);
		this.delegateKeyListener = delegateKeyListener;
		this.emojiHelper = emojiHelper;
	}
	
	@Override
	public final void clearMetaKeyState(View view, Editable content, int states) {
		delegateKeyListener.clearMetaKeyState(view, content, states);
	}
	
	@Override
	public final int getInputType() {
		return delegateKeyListener.getInputType();
	}
	
	@Override
	public final boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
		emojiHelper.getClass();
		boolean backTest;
		// 67 is DEL, 112 is FORWARD_DEL
		switch (keyCode) {
			case 67:
			{
				backTest = emojiHelper.handleKeyDown(content, keyCode, event);
				break;
			}
			case 112:
			{
				backTest = emojiHelper.handleKeyDown(content, keyCode, event);
				break;
			}
			default:
			{
				backTest = false;
				break;
			}
		}
		// adjustMetaAfterKeypress runs only on the consumed path, because the delegate is not
		// called there to update meta-key state itself.
		if (backTest) {
			MetaKeyKeyListener.adjustMetaAfterKeypress(content);
			return true;
		}
		// Deletes the helper did not handle fall through as well, so the delegate still removes
		// ordinary characters.
		return delegateKeyListener.onKeyDown(view, content, keyCode, event);
	}
	
	@Override
	public final boolean onKeyOther(View view, Editable content, KeyEvent event) {
		return delegateKeyListener.onKeyOther(view, content, event);
	}
	
	@Override
	public final boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
		return delegateKeyListener.onKeyUp(view, content, keyCode, event);
	}
}

/*
 * Chains another TransformationMethod with EmojiCompat. The delegate transforms the text first,
 * and the result is processed for emoji only in load state 1. Focus changes pass straight through
 * to the delegate.
 */
package app.ui.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {
	
	public final TransformationMethod delegate;
	
	public EmojiTransformationMethod(TransformationMethod delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public final CharSequence getTransformation(CharSequence sourceText, View view) {
		// Views in edit mode get the raw text back, without the delegate running either.
		if (view.isInEditMode()) {
			return sourceText;
		}
		TransformationMethod delegate = this.delegate;
		if (delegate != null) {
			sourceText = delegate.getTransformation(sourceText, view);
		}
		// In any other load state, the delegate's output, or the source text when there is no
		// delegate, is returned unprocessed.
		if (sourceText != null && EmojiCompat.get().getLoadState() == 1) {
			EmojiCompat manager = EmojiCompat.get();
			manager.getClass();
			sourceText = manager.process(sourceText, 0, sourceText.length());
		}
		return sourceText;
	}
	
	@Override
	public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
		TransformationMethod delegate = this.delegate;
		if (delegate != null) {
			delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
		}
	}
}

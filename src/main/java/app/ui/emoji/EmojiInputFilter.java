package app.ui.emoji;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import app.ui.paint.EmojiProcessor;

/**
 * Inserted text runs through EmojiCompat.process once the load state is 1. Before that, a
 * callback is registered so filtering can run again later.
 */
public final class EmojiInputFilter implements InputFilter {
	
	public final TextView textView;
	public EmojiProcessor emojiProcessor;
	
	public EmojiInputFilter(TextView textView) {
		this.textView = textView;
	}
	
	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		TextView textView = this.textView;
		if (textView.isInEditMode()) {
			return source;
		}
		int mode = EmojiCompat.get().getLoadState();
		// State 1 processes now. States 0 and 3 fall through to the callback registration below.
		// Any other state returns source unchanged.
		if (mode != 0) {
			if (mode == 1) {
				// A null source, and the view's own text being set into an empty buffer, are
				// passed through untouched.
				if ((dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText()) || source == null) {
					return source;
				}
				// Only [start, end) is processed; for example, start 2 and end 5 on "abcdefg" pass
				// on "cde".
				if (start != 0 || end != source.length()) {
					source = source.subSequence(start, end);
				}
				return EmojiCompat.get().process(source, 0, source.length());
			}
			if (mode != 3) {
				return source;
			}
		}
		// Not loaded yet: re-run the filter once loading finishes
		EmojiCompat emojiCompat = EmojiCompat.get();
		// A single processor is created per filter and reused for every registration.
		if (emojiProcessor == null) {
			emojiProcessor = new EmojiProcessor(textView, this);
		}
		emojiCompat.registerInitCallback(emojiProcessor);
		return source;
	}
}

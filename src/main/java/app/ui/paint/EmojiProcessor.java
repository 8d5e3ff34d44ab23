/*
 * Once EmojiCompat loads, runs the view's text through it and sets the result back with its
 * selection. This happens only while the view exists, is attached to a window and still carries
 * this filter.
 */
package app.ui.paint;

import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import app.ui.emoji.EmojiInputFilter;

import java.lang.ref.WeakReference;

/**
 * Once emoji support has loaded, processes the text the view already shows, keeping the selection.
 */
public final class EmojiProcessor extends EmojiCompat.InitCallback {
	public final WeakReference<TextView> textView;
	public final WeakReference<EmojiInputFilter> filter;

	public EmojiProcessor(TextView textView, EmojiInputFilter filter) {
		this.textView = new WeakReference<>(textView);
		this.filter = new WeakReference<>(filter);
	}

	@Override
	public void onInitialized() {
		TextView view = textView.get();
		// Only the filter that is still installed on the view processes its text.
		if (view == null || !view.isAttachedToWindow() || !containsFilter(view)) {
			return;
		}
		CharSequence text = view.getText();
		CharSequence processed = EmojiCompat.get().process(text);
		// Getting the same object back means there is nothing to set, so the view and its cursor
		// stay untouched.
		if (processed == text) {
			return;
		}
		// The selection is read from the processed text before setText, and -1 means there is
		// none; e.g. start 3 and end 3 is a cursor after the third character.
		int start = Selection.getSelectionStart(processed);
		int end = Selection.getSelectionEnd(processed);
		view.setText(processed);
		if (processed instanceof Spannable && start >= 0 && end >= 0) {
			Selection.setSelection((Spannable) processed, start, end);
		}
	}

	private boolean containsFilter(TextView view) {
		for (Object installed : view.getFilters()) {
			if (installed == filter.get()) {
				return true;
			}
		}
		return false;
	}
}

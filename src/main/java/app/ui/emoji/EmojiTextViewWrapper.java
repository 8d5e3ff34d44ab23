/*
 * Front for EmojiTextViewHelper that checks EmojiCompat.isConfigured on every call. While the
 * library is not configured, it skips all of the helper's TextView work.
 */
package app.ui.emoji;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import compose.runtime.ComposableSlotKt;

/**
 * Until EmojiCompat is configured, nothing here touches the TextView.
 */
public final class EmojiTextViewWrapper extends ComposableSlotKt {
	
	public final EmojiTextViewHelper helper;
	
	public EmojiTextViewWrapper(TextView textView) {
		helper = new EmojiTextViewHelper(textView);
	}
	
	@Override
	public final void refresh(boolean updateOnTouch) {
		if (!EmojiCompat.isConfigured()) {
			return;
		}
		helper.refresh(updateOnTouch);
	}
	
	@Override
	public final void setEnabled(boolean enabled) {
		boolean available = EmojiCompat.isConfigured();
		if (!available) {
			// The flag is still stored, so getFilters calls made after configuration use the
			// latest value.
			helper.enabled = enabled;
			return;
		}
		helper.setEnabled(enabled);
	}
	
	@Override
	public final InputFilter[] getFilters(InputFilter[] filters) {
		if (!EmojiCompat.isConfigured()) {
			return filters;
		}
		return helper.getFilters(filters);
	}
}

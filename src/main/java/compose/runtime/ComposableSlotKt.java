package compose.runtime;

import android.text.InputFilter;

/**
 * Emoji support of a TextView: by default nothing changes; EmojiTextViewHelper does the work and
 * EmojiTextViewWrapper hands on to it once emoji support is configured.
 */
public abstract class ComposableSlotKt {
	public void refresh(boolean updateOnTouch) {
	}

	public void setEnabled(boolean enabled) {
	}

	public InputFilter[] getFilters(InputFilter[] filters) {
		return filters;
	}
}

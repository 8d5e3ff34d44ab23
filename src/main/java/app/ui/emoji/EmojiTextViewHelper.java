/*
 * Keeps a TextView's emoji handling in line with one enabled flag. When enabled, it wraps the
 * transformation method in EmojiTransformationMethod and appends its own EmojiInputFilter. When
 * disabled, it unwraps the method and strips every EmojiInputFilter. setEnabled applies both
 * changes, while refresh reapplies only the transformation and only when passed true.
 */
package app.ui.emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import compose.runtime.ComposableSlotKt;

public final class EmojiTextViewHelper extends ComposableSlotKt {
	
	public final TextView textView;
	public boolean enabled;
	public final EmojiInputFilter emojiInputFilter;
	
	public EmojiTextViewHelper(TextView textView) {
		this.textView = textView;
		enabled = true;
		emojiInputFilter = new EmojiInputFilter(textView);
	}
	
	@Override
	public final void refresh(boolean updateOnTouch) {
		if (updateOnTouch) {
			updateTransformationMethod();
		}
	}
	
	@Override
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		updateTransformationMethod();
		TextView textView = this.textView;
		textView.setFilters(getFilters(textView.getFilters()));
	}
	
	public final void updateTransformationMethod() {
		TextView textView = this.textView;
		TransformationMethod transformation = textView.getTransformationMethod();
		if (enabled) {
			// Password transformations are left unwrapped, and a method that is already an emoji
			// wrapper is not wrapped a second time.
			if (!(transformation instanceof EmojiTransformationMethod) && !(transformation instanceof PasswordTransformationMethod)) {
				transformation = new EmojiTransformationMethod(transformation);
			}
		} else if (transformation instanceof EmojiTransformationMethod) {
			// Only one wrapper layer is removed.
			transformation = ((EmojiTransformationMethod) transformation).delegate;
		}
		textView.setTransformationMethod(transformation);
	}
	
	@Override
	public final InputFilter[] getFilters(InputFilter[] filters) {
		int length;
		if (!enabled) {
			// Records the positions of every EmojiInputFilter, including ones this helper did not
			// create.
			SparseArray<InputFilter> map = new SparseArray<>(1);
			for (int i = 0; i < filters.length; i++) {
				InputFilter filter = filters[i];
				if (filter instanceof EmojiInputFilter) {
					map.put(i, filter);
				}
			}
			if (map.size() == 0) {
				return filters;
			}
			// Example: filters [A, E, B], where E is an EmojiInputFilter, give the recorded
			// positions {1}, a result of length 2, and [A, B].
			InputFilter[] result = new InputFilter[filters.length - map.size()];
			for (int index = 0, i = 0; i < filters.length; i++) {
				if (map.indexOfKey(i) < 0) {
					result[index] = filters[i];
					index++;
				}
			}
			return result;
		}
		length = filters.length;
		for (InputFilter filter : filters) {
			// This is an identity check, so only this helper's own filter instance stops the
			// append. Another EmojiInputFilter may already be in the array.
			if (filter == emojiInputFilter) {
				return filters;
			}
		}
		// A new array is returned with the filter last; the input array is left as it was.
		InputFilter[] result = new InputFilter[filters.length + 1];
		System.arraycopy(filters, 0, result, 0, length);
		result[length] = emojiInputFilter;
		return result;
	}
}

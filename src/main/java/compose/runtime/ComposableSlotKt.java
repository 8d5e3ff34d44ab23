/*
 * A base class whose refresh and setEnabled do nothing and whose getFilters returns the very array
 * it was given, so a subclass overrides only what it changes; homeIcon reads Icons.Filled.Home.
 */
package compose.runtime;

import android.text.InputFilter;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Emoji support of a TextView: by default nothing changes; EmojiTextViewHelper does the work and
 * EmojiTextViewWrapper hands on to it once emoji support is configured. The compiled-style pieces
 * also take the Home icon from here.
 */
public abstract class ComposableSlotKt {
	public static ImageVector homeIcon() {
		return HomeKt.getHome(Icons.Filled.INSTANCE);
	}

	public void refresh(boolean updateOnTouch) {
	}

	public void setEnabled(boolean enabled) {
	}

	public InputFilter[] getFilters(InputFilter[] filters) {
		return filters;
	}
}

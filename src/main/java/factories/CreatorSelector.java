/*
 * Passes the chosen kind straight to CreatorSwitch and adds no behaviour of its own.
 */
package factories;

import creators.CreatorSwitch;

/**
 * Reads safe parcels back through CreatorSwitch; kind 1 is SignInDataResponse (version 1,
 * result 2, response 3).
 */
public final class CreatorSelector extends CreatorSwitch {
	public CreatorSelector(int kind) {
		super(kind);
	}
}

/*
 * Immutable UI state carrying a downloaded count and a total count, compared and hashed by value.
 */
package app.brivevia;

import strings.StringBuilders;

public final class Downloading extends UiState {
	
	public final long downloaded;
	public final long total;
	
	public Downloading(long downloaded, long total) {
		this.downloaded = downloaded;
		this.total = total;
	}
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// UiState.Downloading is inherited under the simple name, so this class is named in full.
		if (!(o instanceof app.brivevia.Downloading)) {
			return false;
		}
		app.brivevia.Downloading other = (app.brivevia.Downloading) o;
		// Two instances are equal only when both counts match.
		if (downloaded != other.downloaded) {
			return false;
		}
		return total == other.total;
	}
	
	@Override
	public final int hashCode() {
		// Example: downloaded 3 and total 10 give 3 * 31 + 10 = 103, because Long.hashCode of a
		// small non-negative long is the value itself.
		int result = Long.hashCode(downloaded) * 31;
		return Long.hashCode(total) + result;
	}
	
	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Downloading(downloaded=").append(downloaded).append(", total=");
		return StringBuilders.appendAndBuild(total, ")", builder);
	}
}

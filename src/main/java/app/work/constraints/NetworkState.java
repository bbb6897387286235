/*
 * Holds five network flags as a final value with field-by-field equality, a matching hash and a
 * readable string.
 */
package app.work.constraints;

import strings.StringBuilderFactory;

public final class NetworkState {

	public final boolean isConnected;
	public final boolean isValidated;
	public final boolean isMetered;
	public final boolean isNotRoaming;
	public final boolean isBlocked;

	public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
		this.isConnected = isConnected;
		this.isValidated = isValidated;
		this.isMetered = isMetered;
		this.isNotRoaming = isNotRoaming;
		this.isBlocked = isBlocked;
	}

	@Override
	public final boolean equals(Object other) {
		// Flags are compared in declaration order and the first mismatch returns false, so states
		// with all five flags equal are equal.
		if(this == other) {
			return true;
		} else if(!(other instanceof NetworkState)) {
			return false;
		} else {
			NetworkState state = (NetworkState)other;
			if(this.isConnected != state.isConnected) {
				return false;
			} else if(this.isValidated != state.isValidated) {
				return false;
			} else if(this.isMetered != state.isMetered) {
				return false;
			} else if(this.isNotRoaming != state.isNotRoaming) {
				return false;
			} else if(this.isBlocked != state.isBlocked) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// The hash takes the flags in the same order as equals, starting from isConnected times 31
		// and adding isBlocked last, so equal states hash alike. A new field must be added to
		// equals, hashCode and toString together.
		int hash = StringBuilderFactory.hashBoolean(StringBuilderFactory.hashBoolean(StringBuilderFactory.hashBoolean(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered), 31, this.isNotRoaming);
		return Boolean.hashCode(this.isBlocked) + hash;
	}

	@Override
	public final String toString() {
		// A connected, validated, unmetered, non-roaming, unblocked state prints as
		// NetworkState(isConnected=true, isValidated=true, isMetered=false, isNotRoaming=true,
		// isBlocked=false).
		StringBuilder builder = new StringBuilder();
		builder = builder.append("NetworkState").append("(isConnected=");
		boolean value = this.isConnected;
		builder = builder.append(value).append(", ");
		builder = builder.append("isValidated=");
		value = this.isValidated;
		builder = builder.append(value).append(", ");
		builder = builder.append("isMetered=");
		value = this.isMetered;
		builder = builder.append(value).append(", ");
		builder = builder.append("isNotRoaming=");
		value = this.isNotRoaming;
		builder = builder.append(value).append(", ");
		builder = builder.append("isBlocked=");
		value = this.isBlocked;
		builder = builder.append(value);
		builder.append(')');
		return builder.toString();
	}
}

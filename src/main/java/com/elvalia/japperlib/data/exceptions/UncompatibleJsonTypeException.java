package com.elvalia.japperlib.data.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UncompatibleJsonTypeException extends Exception {
	public UncompatibleJsonTypeException(String errorMessage) {
		super(errorMessage);
	}

	// Uses the default message when bit 1 of mask is set.
	public UncompatibleJsonTypeException(String errorMessage, int mask, DefaultConstructorMarker marker) {
		// Takes no path, unlike the other JSON exceptions. The default message is empty.
		this((mask & 1) != 0 ? "" : errorMessage);
	}
}

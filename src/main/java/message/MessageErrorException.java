/*
 * An error reported for a message page, carrying the text it was built from. Two instances are
 * equal when their texts match, and getMessage returns that text.
 */
package message;

import app.util.collections.Intrinsics;

import reporting.ReportableException;

import strings.StringUtils;

public final class MessageErrorException extends ReportableException {

	public final String message;

	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof MessageErrorException)) return false;
		MessageErrorException otherError = (MessageErrorException) other;
		if (!Intrinsics.areEqual(message, otherError.message)) return false;
		return true;
	}

	@Override
	public final String getMessage() {
		return message;
	}

	public int hashCode() {
		// The hash comes from the text alone, so it agrees with equals.
		return message.hashCode();
	}

	public String toString() {
		return StringUtils.appendToString(new StringBuilder("Error(message="), message, ")");
	}

	public MessageErrorException(String message) {
		super(message, 0);
		// This check comes after super() because a constructor must call super first; a null text
		// fails here.
		Intrinsics.checkNotNullParameter(message, "message");
		this.message = message;
	}

}

/*
 * The warning counterpart of MessageErrorException, with the same shape. Equality depends on the
 * text, and toString gives a Warning(message=...) form.
 */
package message;

import app.util.collections.Intrinsics;

import reporting.ReportableException;

import strings.StringUtils;

public final class MessageWarningException extends ReportableException {

	public final String message;

	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof MessageWarningException)) return false;
		MessageWarningException warning = (MessageWarningException) other;
		if (!Intrinsics.areEqual(message, warning.message)) return false;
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
		return StringUtils.appendToString(new StringBuilder("Warning(message="), message, ")");
	}

	public MessageWarningException(String message) {
		super(message, 0);
		this.message = message;
	}

}

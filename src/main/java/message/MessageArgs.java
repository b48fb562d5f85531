/*
 * Navigation arguments for the message screen, carrying one required message id. fromBundle throws
 * IllegalArgumentException when the key is absent or maps to null. Equality, hashing and the text
 * form all come from that id alone.
 */
package message;

import app.util.collections.Intrinsics;

import strings.StringUtils;

import android.os.Bundle;

import bundles.BundleHelper;

import androidx.navigation.NavArgs;

public final class MessageArgs implements NavArgs {

	public final String messageId;
	
	public static final MessageArgs fromBundle(final Bundle bundle) {
		// A key that is present may still hold null, so the next check is needed as well.
		if (!BundleHelper.hasArgument(bundle, "bundle", MessageArgs.class, "messageId")) {
			throw new IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue");
		}
		String messageId = bundle.getString("messageId");
		if (messageId == null) {
			throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
		}
		return new MessageArgs(messageId);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof MessageArgs)) return false;
		MessageArgs args = (MessageArgs) other;
		// Two argument sets are equal only when their ids are equal.
		if (!Intrinsics.areEqual(messageId, args.messageId)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return messageId.hashCode();
	}

	@Override
	public final String toString() {
		return StringUtils.appendToString(new StringBuilder("MessageFragmentArgs(messageId="), messageId, ")");
	}

	public MessageArgs(String messageId) {
		this.messageId = messageId;
	}

}

/*
 * A serialized proxy for an enum entries list that stores only the enum class and, when read back,
 * builds a new list from that class's constants.
 */
package enums;

import app.util.collections.Intrinsics;

import enumhelpers.EnumEntriesFactory;

import java.io.Serializable;

public final class SerializedEnumEntries implements Serializable {

	public final Class enumClass;

	// Rebuilds the entries from the enum constants on deserialization
	private Object readResolve() {
		Object[] constants = this.enumClass.getEnumConstants();
		Intrinsics.checkNotNullExpressionValue(constants, "getEnumConstants(...)");
		return EnumEntriesFactory.fromArray((Enum[]) constants);
	}

	public SerializedEnumEntries(Enum[] entries) {
		Intrinsics.checkNotNullParameter(entries, "entries");
		// The array's component type is the enum class; for example, Color[] gives Color.
		Class cls = entries.getClass().getComponentType();
		Intrinsics.checkNotNull(cls);
		this.enumClass = cls;
	}

}

/*
 * A read-only list over an array of enum constants, indexed by position. Membership and lookup
 * rely on each constant sitting at its ordinal: an element counts as present only if the slot at
 * its ordinal holds that same instance, so no scan of the array is needed.
 */
package enums;

import app.collections2.AbstractReadOnlyList;
import app.collections2.ListFactory;
import app.dispatch.HashCombiner;
import app.util.collections.Intrinsics;

import java.io.Serializable;

public final class EnumEntriesImpl extends AbstractReadOnlyList implements EnumEntryList, Serializable {

	public final Enum[] entries;

	// Serialized through a proxy that only keeps the enum class
	private Object writeReplace() {
		return new SerializedEnumEntries(entries);
	}

	@Override
	public final int getSize() {
		return entries.length;
	}

	@Override
	public final boolean contains(Object element) {
		if (!(element instanceof Enum)) return false;
		Enum<?> enumElement = (Enum<?>) element;
		Intrinsics.checkNotNullParameter(enumElement, "element");
		// The comparison is by reference, so a constant of another enum whose ordinal falls in
		// range still gives false.
		return ((Enum<?>) ListFactory.getOrNull(enumElement.ordinal(), entries)) == enumElement;
	}

	@Override
	public final Object get(int index) {
		Enum[] entries = this.entries;
		int length = entries.length;
		if (index < 0 || index >= length) {
			// Negative indexes and those at or past the size are rejected before the array is
			// read.
			throw new IndexOutOfBoundsException(HashCombiner.buildMessage("index: ", index, length, ", size: "));
		}
		return entries[index];
	}

	@Override
	public final int indexOf(Object element) {
		if (!(element instanceof Enum)) return -1;
		Enum<?> enumElement = (Enum<?>) element;
		Intrinsics.checkNotNullParameter(enumElement, "element");
		int ordinal = enumElement.ordinal();
		// Example: for entries [A, B, C] of one enum, indexOf(B) reads slot 1, finds B there and
		// returns 1.
		return ((Enum<?>) ListFactory.getOrNull(ordinal, entries)) == enumElement ? ordinal : -1;
	}

	@Override
	public final int lastIndexOf(Object element) {
		if (!(element instanceof Enum)) return -1;
		Enum<?> enumElement = (Enum<?>) element;
		Intrinsics.checkNotNullParameter(enumElement, "element");
		// Enum constants are distinct, so an element appears at most once and its last index
		// equals its first.
		return indexOf(enumElement);
	}

	public EnumEntriesImpl(Enum[] entries) {
		Intrinsics.checkNotNullParameter(entries, "entries");
		this.entries = entries;
	}

}

package items;

/**
 * An entry of a list. Two items show the same entry when isSameItem (by default: the same object)
 * and need no rebind when isSameContent (by default: equal).
 */
public abstract class DelegateItem {
    public boolean isSameItem(DelegateItem other) {
        return this == other;
    }

    public boolean isSameContent(DelegateItem other) {
        return equals(other);
    }
}

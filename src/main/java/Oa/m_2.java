package Oa;

import java.util.Collection;

import sections.AdapterObserver;
import sections.ItemSection;

/**
 * The list library's section under its shortened name: I replaces its groups (update), t adds one,
 * u adds several and v removes them all (clear); G hides it while empty, H sets its placeholder.
 */
public class m_2 extends ItemSection {
    public void I(Collection<? extends AdapterObserver> groups) {
        update(groups);
    }

    public void t(AdapterObserver group) {
        add(group);
    }

    public void u(Collection<? extends AdapterObserver> groups) {
        addAll(groups);
    }

    public void v() {
        clear();
    }

    public void G(boolean hideWhenEmpty) {
        setHideWhenEmpty(hideWhenEmpty);
    }

    public void H(AdapterObserver placeholder) {
        showItem(placeholder);
    }
}

package util;

/** Builders the list screens call. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** A new, empty section; with hideWhenEmpty it shows nothing until it holds rows. */
    public static Oa.m_2 newSection(boolean hideWhenEmpty) {
        Oa.m_2 section = new Oa.m_2();
        section.setHideWhenEmpty(hideWhenEmpty);
        return section;
    }
}

package util;

/** Builders the list screens and the app component call. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** A new, empty section; with hideWhenEmpty it shows nothing until it holds rows. */
    public static Oa.m_2 newSection(boolean hideWhenEmpty) {
        Oa.m_2 section = new Oa.m_2();
        section.setHideWhenEmpty(hideWhenEmpty);
        return section;
    }

    /** The app component's provider of the dependency of the given index, built once. */
    public static Za.d_2 create(Object component, int id) {
        return Za.b_2.a(new app.injection.DependencyProvider(component, id));
    }
}

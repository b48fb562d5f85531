package Oa;

import java.util.Collection;

import sections.AdapterObserver;

/** The list library's adapter under its shortened name: j replaces its groups (update). */
public class f_2 extends adapters.NotificationAdapter {
    public void j(Collection<? extends AdapterObserver> groups) {
        update(groups);
    }
}

/*
 * Holds every TestScreenSettings.TealiumEnvironment constant as EnumEntries. The list is built
 * once, when the class is initialized, from values(), and the environment selector reads it.
 */
package app.testscreen.ui;

import com.brasario.models.user.testscreen.model.TestScreenSettings;

public abstract class TealiumEnvironments {
    public static final kotlin.enums.EnumEntries environments;

    static {
        kotlin.enums.EnumEntries entries;
        entries = Ji.a_2.h(TestScreenSettings.TealiumEnvironment.values());
        environments = entries;
    }
}

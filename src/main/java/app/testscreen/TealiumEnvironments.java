/*
 * Keeps EnumEntries built once by Ji.a_2.h from every constant of the environment enum.
 */
package app.testscreen;

import com.brasario.models.user.testscreen.model.TestScreenSettings;

public abstract class TealiumEnvironments {
    public static final kotlin.enums.EnumEntries environments = Ji.a_2.h(TestScreenSettings.TealiumEnvironment.values());
}

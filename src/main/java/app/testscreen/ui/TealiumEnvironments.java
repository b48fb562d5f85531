package app.testscreen.ui;

import com.brasario.models.user.testscreen.model.TestScreenSettings;

public abstract class TealiumEnvironments {
    public static final wb.b_2 environments;

    static {
        // Built once at class load from values(), which lists constants in declaration order.
        wb.b_2 entries;
        entries = Ji.a_2.h(TestScreenSettings.TealiumEnvironment.values());
        environments = entries;
    }
}

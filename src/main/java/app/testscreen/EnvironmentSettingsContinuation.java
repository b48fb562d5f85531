/*
 * Carries a suspended FlowDispatcher.g call. Its slots L$0 to L$3 are typed for a
 * NotificationSettings, a FlowDispatcher, a TestScreenSettings and a j_2. invokeSuspend stores the
 * resumed value in result, sets label's sign bit and calls g again with null and itself.
 */
package app.testscreen;

import app.category.FlowDispatcher;

import Zc.j_2;

import com.brasario.models.user.testscreen.model.TestScreenSettings;

import nl.brasario.auctionplatform.settings.model.NotificationSettings;

public final class EnvironmentSettingsContinuation extends vb.c_2 {
    public NotificationSettings L$0;
    public FlowDispatcher L$1;
    public TestScreenSettings L$2;
    public j_2 L$3;
    public int label;
    public Object result;
    public final FlowDispatcher this$0;

    public EnvironmentSettingsContinuation(FlowDispatcher flowDispatcher, tb.e_2 continuation) {
        super(continuation);
        this.this$0 = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // For example, a label of 2 becomes -2147483646.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.this$0.g(null, this);
    }
}

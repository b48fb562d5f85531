/*
 * Five named V_2 markers, each built with 20 and its own name. Because they are distinct objects,
 * they can be told apart by reference.
 */
package app.startup2;

import Pd.V_2;

public abstract class StartupStates {
    public static final V_2 STATE_REG = new V_2(20, "STATE_REG");
    public static final V_2 STATE_COMPLETED = new V_2(20, "STATE_COMPLETED");
    public static final V_2 STATE_CANCELLED = new V_2(20, "STATE_CANCELLED");
    public static final V_2 NO_RESULT = new V_2(20, "NO_RESULT");
    public static final V_2 PARAM_CLAUSE_0 = new V_2(20, "PARAM_CLAUSE_0");
}

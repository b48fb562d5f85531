/*
 * Keeps three fixed code strings in one static list, built once when the class loads.
 */
package app.brarelin;

import java.util.List;

import app.collections2.q_2;

public abstract class BrareLinCodes {
    public static final List brareLinCodes = q_2.q0(new String[]{"FEMAGICLOGIN001", "FEMAGICLOGIN002", "FEMAGICLOGIN003"});
}

// Stand-in for the push SDK's action base (not served here), under the name its callers use: an
// action accepts or refuses its arguments and, when run, performs on them and gives a result.
package app.actions;

import app.actionargs.MapBuilder;

public abstract class BaseAction {
    public abstract boolean acceptsArguments(MapBuilder arguments);

    public abstract MapBuilder perform(MapBuilder arguments);

    /** Performs the action when it accepts the arguments; else the empty result. */
    public final MapBuilder run(MapBuilder arguments) {
        return acceptsArguments(arguments) ? perform(arguments) : MapBuilder.emptyResult();
    }
}

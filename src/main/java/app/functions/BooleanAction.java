package app.functions;

import kotlin.jvm.functions.Function1;

/** A one-argument callback: the Kotlin Function1 under this name. */
public interface BooleanAction extends Function1<Object, Object>, callbacks.BooleanAction {
}

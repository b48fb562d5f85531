package callback;

import kotlin.jvm.functions.Function2;

/** A two-argument callback: the Kotlin Function2 under this name. */
public interface BiAction extends Function2 {
}

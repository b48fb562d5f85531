package callbacks;

import kotlin.jvm.functions.Function1;

/** A one-argument callback: the Kotlin Function1 (shortened: Cb.k) under this name. */
public interface BooleanAction extends Cb.k<Object, Object> {
}

package app.shared.holder;

import kotlin.jvm.functions.Function1;

/** The visibility of a search field's image from its text: shown (0) with text, gone (8) when empty. */
public final class LiveDataTransform implements Function1<Object, Object> {
    public static final LiveDataTransform INSTANCE = new LiveDataTransform();

    private LiveDataTransform() {
    }

    @Override
    public Object invoke(Object text) {
        return text == null || ((CharSequence) text).length() == 0 ? 8 : 0;
    }
}

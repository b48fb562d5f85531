package app.collections2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shortened name of Kotlin's EmptyList: a is its single instance. */
public final class x_2 {
    public static final List a = CollectionsKt.emptyList();

    private x_2() {
    }
}

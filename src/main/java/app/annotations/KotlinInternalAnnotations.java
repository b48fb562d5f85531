/*
 * Exposes a constant set, built by H_2.A, that holds c_2 entries for the annotation names
 * kotlin.internal.NoInfer and kotlin.internal.Exact.
 */
package app.annotations;

import java.util.Set;

import qb.H_2;

import sc.c_2;

public abstract class KotlinInternalAnnotations {

    public static final Set annotationNames = H_2.A(new c_2[]{
            new c_2("kotlin.internal.NoInfer"),
            new c_2("kotlin.internal.Exact")
    });

}

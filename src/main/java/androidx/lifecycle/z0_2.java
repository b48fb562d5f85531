package androidx.lifecycle;

/** Shortened name of ViewModel. */
public abstract class z0_2 extends ViewModel {
}

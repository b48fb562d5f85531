package androidx.fragment.app;

/** Shortened name of FragmentActivity: the activity that hosts the fragments and dialogs. */
public class H_2 extends FragmentActivity {
}

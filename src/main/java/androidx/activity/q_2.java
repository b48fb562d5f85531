package androidx.activity;

/** OnBackPressedCallback under its shortened name: a handles the back press, c enables or disables it. */
public abstract class q_2 extends OnBackPressedCallback {
    public q_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }

    public final void c(boolean enabled) {
        setEnabled(enabled);
    }
}

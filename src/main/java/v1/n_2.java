package v1;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * AccessibilityNodeInfoCompat under its shortened name: a is the wrapped node; i sets the class
 * name, m the hint text, n whether it scrolls, a(int) adds an action and e reads a boolean
 * property that the compat library keeps in the node's extras.
 */
public class n_2 extends AccessibilityNodeInfoCompat {
    private static final String BOOLEAN_PROPERTY_KEY = "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY";

    public final AccessibilityNodeInfo a;

    @SuppressWarnings("deprecation")
    public n_2(AccessibilityNodeInfo info) {
        super((Object) info);
        this.a = info;
    }

    public final void a(int action) {
        addAction(action);
    }

    public final boolean e(int property) {
        Bundle extras = getExtras();
        return extras != null && (extras.getInt(BOOLEAN_PROPERTY_KEY, 0) & property) == property;
    }

    public final void i(CharSequence className) {
        setClassName(className);
    }

    public final void m(CharSequence hintText) {
        setHintText(hintText);
    }

    public final void n(boolean scrollable) {
        setScrollable(scrollable);
    }
}

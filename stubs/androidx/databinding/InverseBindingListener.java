// Stand-in for androidx.databinding.InverseBindingListener (databinding-runtime is not served
// here): told when a bound view's value changed, so the binding can write it back.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}

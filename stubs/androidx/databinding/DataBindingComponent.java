// Stand-in for the androidx.databinding runtime (not served): the component type generated
// bindings pass around; this app has no binding adapters that need one.
package androidx.databinding;

public interface DataBindingComponent {
}

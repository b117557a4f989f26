// Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime is not served here).
// The project has no instance binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}

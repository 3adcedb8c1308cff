// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates for an app:
// the component handed to bindings; the project has no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}

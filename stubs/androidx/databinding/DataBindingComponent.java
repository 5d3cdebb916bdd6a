// Stand-in for the interface the data-binding compiler generates; no binding adapter of this app needs an instance, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}

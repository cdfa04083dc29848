// Stands for androidx.databinding.DataBindingComponent of the data-binding runtime (generated per app;
// this app binds no instance adapters, so it has no members).
package androidx.databinding;

public interface DataBindingComponent {
}

// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding annotation
// processor generates in a Gradle build and no artifact serves. The project binds no instance
// binding adapters, so the generated interface would be empty as well.
package androidx.databinding;

public interface DataBindingComponent {
}

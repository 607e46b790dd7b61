package androidx.databinding;

/**
 * The interface the data binding compiler generates into each app (the runtime only refers to
 * it). The app has no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler would generate it with a getter per
 * instance binding adapter; the app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}

package unnamed;

/**
 * Told when a picker has been dismissed (Android-PickerView's OnDismissListener).
 */
public interface DismissListener {
    void onDismiss(Object picker);
}

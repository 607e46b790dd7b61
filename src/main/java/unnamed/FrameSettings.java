package unnamed;

public interface FrameSettings extends BaseSettings {

    /**
     * Restricted to the library, its group and subclasses, not to app callers.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setEnabled(boolean enabled);
}

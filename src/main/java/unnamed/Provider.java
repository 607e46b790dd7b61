package unnamed;

/**
 * Supplies values of a given type.
 *
 * @param <T> The type of value supplied.
 */
public interface Provider<T> {

  /**
   * Nothing here fixes whether each call returns a new instance or a shared one.
   */
  T get();
}

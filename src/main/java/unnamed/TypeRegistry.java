/*
 * Chooses a DataRewinder for a data object by class: wrap tries a factory registered for the exact
 * class, then any registered class the data's class extends or implements, and otherwise uses
 * DEFAULT_FACTORY, whose ValueHolder returns the same object. Both methods synchronize on the
 * registry to guard the shared map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.util.Preconditions;

public class TypeRegistry {
  public static final DataRewinder.Factory<?> DEFAULT_FACTORY = new DataRewinder.Factory<Object>() {
    @NonNull
    @Override
    public DataRewinder<Object> build(@NonNull Object data) {
      return new ValueHolder(data);
    }

    @NonNull
    @Override
    public Class<Object> getDataClass() {
      throw new UnsupportedOperationException("Not implemented");
    }
  };

  public final Map<Class<?>, DataRewinder.Factory<?>> factories = new HashMap<>();

  /**
   * Keyed by getDataClass, so a later factory for the same class replaces the earlier one;
   * registering DEFAULT_FACTORY would throw, because its getDataClass does.
   */
  public synchronized void register(@NonNull DataRewinder.Factory<?> factory) {
    factories.put(factory.getDataClass(), factory);
  }

  @NonNull
  @SuppressWarnings({"rawtypes", "unchecked"})
  public synchronized <T> DataRewinder<T> wrap(@NonNull T data) {
    Preconditions.checkNotNull(data);
    DataRewinder.Factory<?> factory = factories.get(data.getClass());
    if (factory == null) {
      // HashMap iteration order is unspecified, so when several registered classes match, which
      // factory wins is not fixed.
      for (DataRewinder.Factory<?> current : factories.values()) {
        if (current.getDataClass().isAssignableFrom(data.getClass())) {
          factory = current;
          break;
        }
      }
    }
    if (factory == null) {
      factory = DEFAULT_FACTORY;
    }
    return ((DataRewinder.Factory<T>) factory).build(data);
  }

  public static final class ValueHolder implements DataRewinder<Object> {
    public final Object data;

    public ValueHolder(@NonNull Object data) {
      this.data = data;
    }

    @NonNull
    @Override
    public Object rewindAndGet() {
      return data;
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }
  }
}

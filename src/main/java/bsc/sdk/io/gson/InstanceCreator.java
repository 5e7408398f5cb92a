package bsc.sdk.io.gson;

import java.lang.reflect.Type;

/**
 * Interface implemented to create instances of a class that does not define a no-args constructor.
 *
 * @param <T> the type of object that will be created by this implementation.
 */
public interface InstanceCreator<T> {

  /**
   * Creates an instance of the specified type.
   *
   * @param type The {@link Type} of the instance that will be created.
   * @return A new instance of {@code T}.
   */
  public T createInstance(Type type);
}

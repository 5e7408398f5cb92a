package bsc.api.basic.commands.offer;

import bsc.api.IApiObject;
import bsc.api.IUpdateableObject;
import bsc.api.basic.commands.Command;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.MessageFormat;

/**
 * {@link AOffer} represents a abstract offer that can be transmitted. The offer informs all clients that use this service that the command <code>T</code> can be sent.
 * The command is identified by the class name provided by {@link #getCommandName()}. <br>
 * The name is necessary, because a device can have multiple {@link AOffer}s.
 * 
 */
public abstract class AOffer<T extends Command> implements IApiObject, IUpdateableObject, Comparable<AOffer<?>> {

  private static final long serialVersionUID = -1709682243807899837L;

  /**
   * Set once at construction from the generic type argument of the direct superclass.
   */
  protected String commandName = getCommandClassName();

  public String getCommandName() {
    if (commandName == null) {
      // Guards against a null name left by deserialization or a subclass, so compareTo, equals and
      // hashCode always have a string.
      commandName = "";
    }
    return commandName;
  }

  private String getCommandClassName() {

    Class<?> clazz = getClass();
    // Only a class that directly extends AOffer<X> with a concrete X yields a parameterized type;
    // other subclasses get "Unknown".
    Type type = clazz.getGenericSuperclass();

    if (type instanceof ParameterizedType) {
      // Fails with ClassCastException if the type argument is itself parameterized or a type
      // variable.
      return ((Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0]).getName();
    }
    else {
      return "Unknown";
    }
  }

  @Override
  public String toString() {
    final String className = getClass().getSimpleName();
    return MessageFormat.format("{0}: commandName = {1}",
    className, this.commandName);
  }

  @Override
  public boolean updateObject(final IUpdateableObject objectInstance) {
    // Offers hold no updatable state beyond the command name, so an update always reports success.
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean dataEquals(final IUpdateableObject objectInstance) {
    boolean equal = objectInstance instanceof AOffer;
    if (equal) {
      try {
        AOffer<T> offer = (AOffer<T>) objectInstance;
        // Two offers are data-equal when their command names match; the type argument T is not
        // checked.
        equal &= (this.commandName == null && offer.commandName == null)
        || (this.commandName != null && this.commandName.equals(offer.getCommandName()));
      }
      catch (ClassCastException e) {
        equal = false;
      }
    }
    return equal;
  }

  @Override
  public int compareTo(final AOffer<?> o) {
    if (o == null) {
      // A null argument sorts after this offer.
      return -1;
    }
    return getCommandName().compareTo(o.getCommandName());
  }

  @Override
  public int hashCode() {
    return getCommandName().hashCode();
  }

  @Override
  public boolean equals(final Object obj) {
    boolean result = obj instanceof AOffer;
    if (result) {
      AOffer<?> offer = (AOffer<?>) obj;
      result = getCommandName().equals(offer.getCommandName());
    }
    return result;
  }
}

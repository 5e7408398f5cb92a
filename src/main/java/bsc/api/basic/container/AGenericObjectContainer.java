/*
 * Holds a list of T objects alongside the type and sequence fields kept by AContainer. All
 * constructors route to the two-argument one, which sets the type and then copies the given
 * collection into the list. getObjects creates the list on first use, so the add, delete and set
 * methods never see it null.
 */
package bsc.api.basic.container;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AGenericObjectContainer<T> extends AContainer {

  private static final long serialVersionUID = -8501397766343570448L;

  protected List<T> objects;

  public AGenericObjectContainer() {
    this(TYPE.FULL, new ArrayList<T>());
  }

  /**
   * 
   * @param objects
   */
  public AGenericObjectContainer(final Collection<T> objects) {
    this(TYPE.FULL, objects);
  }

  /**
   * 
   * @param type
   */
  public AGenericObjectContainer(final TYPE type) {
    this(type, new ArrayList<T>());
  }

  /**
   * 
   * @param type
   * @param objects
   */
  public AGenericObjectContainer(final TYPE type, final Collection<T> objects) {
    super();
    // A null type leaves the default FULL in place.
    setType(type);
    setObjects(objects);
  }

  public void addObject(final T object) {
    getObjects().add(object);
  }

  public void deleteObject(final T object) {
    getObjects().remove(object);
  }

  public List<T> getObjects() {
    if (this.objects == null) {
      this.objects = new ArrayList<T>();
    }
    return this.objects;
  }

  public void setObjects(final Collection<T> objects) {
    getObjects().clear();
    // Copies the elements, so later changes to the caller's collection do not reach this
    // container.
    getObjects().addAll(objects);
  }

  @Override
  public String toString() {
    return "AGenericContainer [objects=" + this.objects + ", type=" + this.type + ", sequenceId=" + this.sequenceId
      + ", sequenceLength=" + this.sequenceLength + ", sequenceCount=" + this.sequenceCount + "]";
  }
}

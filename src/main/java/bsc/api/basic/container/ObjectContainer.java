/*
 * Concrete container that narrows the generic container to IIdentifiableApiObject elements. Its
 * four constructors mirror the parent's and pass a type and a collection straight through. When
 * either is omitted, they default to FULL and a fresh empty list. toString prints the same fields
 * as the parent but under its own class label.
 */
package bsc.api.basic.container;

import bsc.api.IIdentifiableApiObject;

import java.util.ArrayList;
import java.util.Collection;

/**
 * {@link ObjectContainer} inherits from AContainer
 * 
 */
public class ObjectContainer extends AGenericObjectContainer<IIdentifiableApiObject> {

  private static final long serialVersionUID = 8894065781333144227L;

  public ObjectContainer() {
    super(TYPE.FULL, new ArrayList<IIdentifiableApiObject>());
  }

  /**
   * 
   * @param objects
   */
  public ObjectContainer(final Collection<IIdentifiableApiObject> objects) {
    super(TYPE.FULL, objects);
  }

  /**
   * 
   * @param type
   */
  public ObjectContainer(final TYPE type) {
    super(type, new ArrayList<IIdentifiableApiObject>());
  }

  /**
   * 
   * @param type
   * @param objects
   */
  public ObjectContainer(final TYPE type, final Collection<IIdentifiableApiObject> objects) {
    super(type, objects);
  }

  @Override
  public String toString() {
    return "ObjectContainer [objects=" + this.objects + ", type=" + this.type + ", sequenceId=" + this.sequenceId
      + ", sequenceLength=" + this.sequenceLength + ", sequenceCount=" + this.sequenceCount + "]";
  }

}

/*
 * Holds the state shared by every condition: its position in a list or container, and a comparator
 * whose enum type each subclass picks. Both are plain fields that are never checked for range or
 * null; position starts at 0 and comparator at null.
 */
package bsc.api.modules.connections.model.condition;

import bsc.api.basic.AMetaInformation;
import bsc.api.modules.connections.model.IModelConnections;

/**
 * Abstract Condition.
 */
public abstract class ACondition<E extends Enum<?>> extends AMetaInformation implements IModelConnections
{
   private static final long serialVersionUID = 7205965509930601166L;

   /** Position in Condition List/Container. */
   protected int position;
   /** Comparator used. */
   protected E comparator;

   public int getPosition()
   {
      return position;
   }

   public void setPosition(int position)
   {
      this.position = position;
   }

   public E getComparator()
   {
      return comparator;
   }

   public void setComparator(E comparator)
   {
      this.comparator = comparator;
   }
}

package bsc.api.modules.connections.model.condition;

import bsc.api.basic.AMetaInformation;
import bsc.api.modules.connections.model.IModelConnections;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection of Conditions, addressed by its ID.
 */
public class ConditionCollection extends AMetaInformation implements IModelConnections
{
   private static final long serialVersionUID = -6430167569823087481L;

   /** ID of the Collection. */
   protected String id;
   /** Conditions, ordered by their position. */
   protected List<ACondition<?>> conditions;

   public ConditionCollection()
   {
      // The no-argument form starts with an empty list and a null ID.
      conditions = new ArrayList<>();
   }

   /**
    * The list is stored by reference, not copied.
    */
   public ConditionCollection(String id, List<ACondition<?>> conditions)
   {
      this.id = id;
      // A null list is kept as null, unlike the empty list of the default constructor.
      this.conditions = conditions;
   }

   public String getID()
   {
      return id;
   }

}

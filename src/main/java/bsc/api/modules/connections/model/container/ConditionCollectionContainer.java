/*
 * Container that keeps an ordered list of ConditionCollection objects. The constructor starts with
 * an empty ArrayList. setCollections swaps in the caller's own list, which may be null, and
 * addCollection then appends to whatever list is held.
 */
package bsc.api.modules.connections.model.container;

import bsc.api.basic.container.AContainer;
import bsc.api.modules.connections.model.IModelConnections;
import bsc.api.modules.connections.model.condition.ConditionCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for ConditionCollections.
 */
public class ConditionCollectionContainer extends AContainer implements IModelConnections
{
   private static final long serialVersionUID = -3911940441200553361L;

   private List<ConditionCollection> collections;

   public ConditionCollectionContainer()
   {
      collections = new ArrayList<ConditionCollection>();
   }

   public List<ConditionCollection> getCollections()
   {
      return collections;
   }

   public void setCollections(List<ConditionCollection> collections)
   {
      this.collections = collections;
   }

   /**
    * Creates a new list when setCollections left it null, so adding still works. Duplicate and
    * null entries are appended exactly as given.
    */
   public void addCollection(ConditionCollection collection)
   {
      if (collections == null)
      {
         collections = new ArrayList<>();
      }

      collections.add(collection);
   }

}

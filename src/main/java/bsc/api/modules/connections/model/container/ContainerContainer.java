/*
 * Container that nests other AContainer objects in an ordered list, which starts empty and can be
 * replaced wholesale through setContainers.
 */
package bsc.api.modules.connections.model.container;

import bsc.api.basic.container.AContainer;
import bsc.api.modules.connections.model.IModelConnections;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for other Containers.
 */
public class ContainerContainer extends AContainer implements IModelConnections
{

   private static final long serialVersionUID = -2770292700082676371L;

   private List<AContainer> containers;

   public ContainerContainer()
   {
      containers = new ArrayList<AContainer>();
   }

   public List<AContainer> getContainers()
   {
      return containers;
   }

   public void setContainers(List<AContainer> containers)
   {
      this.containers = containers;
   }

   /**
    * Rebuilds the list if it was set to null, then appends. Nothing stops a container from being
    * added twice or from holding itself.
    */
   public void addContainer(AContainer container)
   {
      if (containers == null)
      {
         containers = new ArrayList<>();
      }

      containers.add(container);
   }

}

package bsc.api.basic.container;

/**
 * How a receiver handles a container: as the complete set, as one chunk of a full set, or as a
 * subset.
 */
public enum TYPE {

  /**
   * This type indicates that the container represents the full amount of objects without any restrictions. All objects that
   * should be removed are identified by their ID, because this is a collection that is already part of the server, because of
   * the ID the client will find the object.
   * <p>
   * In this case the sequence information will be ignored.
   */
  FULL,

  /**
   * The container contains all objects of the server, which has the consequence that the collection has to be separated into many
   * chunks (using the sequence information). These chunks have to be handled in a specific way. Due to the fact that the
   * container is representing the full amount of objects, the objects listed in the first snapshot will be accepted, but the
   * following packages will check the IDs with the previous collection.
   */
  FULL_INCREMENTAL,

  /**
   * This type indicates that the collection that is transmitted is split over more than container. Therefore the sequence number
   * has to be a subset of the previous collection.
   */
  INCREMENTAL
}

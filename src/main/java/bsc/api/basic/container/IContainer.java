package bsc.api.basic.container;

import bsc.api.IApiObject;

/**
 * Sequence values tell a receiver how to reassemble containers split across several transfers.
 */
public interface IContainer extends IApiObject {

  public TYPE getType();

  /**
   * @return the sequenceCount, if this container is not part of a sequence the value is 1
   */
  public int getSequenceCount();

  /**
   * @return the sequenceSize, which indicates how many containers are available in total. if this container is not part of a
   *         sequence the value is 1
   */
  public int getSequenceLength();

  public String getSequenceId();
}

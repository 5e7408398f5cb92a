package bsc.api.basic.container;

public abstract class AContainer implements IContainer {

  private static final long serialVersionUID = -3155325634477780564L;

  // _________________________ INTERNAL __________________________________________

  protected TYPE type = TYPE.FULL;

  /**
   * Sequence fields only carry meaning for FULL_INCREMENTAL; the defaults of 1 mean the container
   * is not part of a sequence.
   */
  protected String sequenceId = null;

  protected int sequenceLength = 1;

  protected int sequenceCount = 1;

  // ___________________________ GETTER AND SETTER _________________________________

  @Override
  public TYPE getType() {
    return this.type;
  }

  /**
   * A null type is ignored. Any type other than FULL_INCREMENTAL resets both sequence values to 1.
   */
  public void setType(final TYPE type) {
    if (type != null) {
      this.type = type;
      switch (type) {
        case FULL_INCREMENTAL:
          // do nothing
          break;
        default:
          // all other types will ignore pagination
          this.sequenceLength = 1;
          this.sequenceCount = 1;
          break;
      }
    }
  }

  @Override
  public int getSequenceCount() {
    return this.sequenceCount;
  }

  /**
   * This method allows to set the sequenceCount. But the count can only be set if the TYPE is set to
   * {@link TYPE#FULL_INCREMENTAL}. Otherwise the method won't do something.
   * 
   * @param sequenceCount
   *          the sequenceCount to set
   * @return <code>true</code> if the sequence count was set, otherwise <code>false</code>
   */
  public boolean setSequenceCount(final int sequenceCount) {
    // The setter refuses the value unless the type is already FULL_INCREMENTAL, so set the type
    // first.
    boolean result = this.type.equals(TYPE.FULL_INCREMENTAL);

    if (result) {
      this.sequenceCount = sequenceCount;
    }

    return result;
  }

  @Override
  public int getSequenceLength() {
    return this.sequenceLength;
  }

  /**
   * This method allows to set the sequenceSize. But the size can only be set if the TYPE is set to
   * {@link TYPE#FULL_INCREMENTAL}. Otherwise the method won't do something.
   * 
   * @param sequenceSize
   *          the sequenceSize to set
   * @return <code>true</code> if the sequence length was set, otherwise <code>false</code>
   */
  public boolean setSequenceLength(final int sequenceSize) {
    // Same rule as setSequenceCount: the type must be FULL_INCREMENTAL before the length can be
    // set.
    boolean result = this.type.equals(TYPE.FULL_INCREMENTAL);

    if (result) {
      this.sequenceLength = sequenceSize;
    }

    return result;
  }

  @Override
  public String getSequenceId() {
    return this.sequenceId;
  }

  /**
   * @param sequenceId
   *          the sequenceId to set
   */
  public void setSequenceId(final String sequenceId) {
    this.sequenceId = sequenceId;
  }
}

package bsc.api.modules.metainfo.model.container;

import bsc.api.basic.AMetaInformation;
import bsc.api.basic.container.IContainer;
import bsc.api.basic.container.TYPE;

/**
 * Container for a named set of meta information, which may be split up in a sequence of messages
 *
 */
public class MetaInformationContainer extends AMetaInformation implements IContainer
{
	/**
	 * SerialVersion for serialization
	 */
	private static final long serialVersionUID = -6261439869941183082L;
	private String metaID = null;
	/**
	 * With the default INCREMENTAL type, the sequence setters refuse to change length and count,
	 * which stay 1.
	 */
	private TYPE type = TYPE.INCREMENTAL;
	private String sequenceId = null;
	private int sequenceLength = 1;
	private int sequenceCount = 1;
	
	
	public MetaInformationContainer ()
	{}
	
	public MetaInformationContainer (String metaID)
	{
		this.metaID = metaID;
	}
	
	
	/**
	 * @return Name of the set of MetaInformation
	 */
	public String getMetaID ()
	{
		return this.metaID;
	}
	/**
	 * @param metaID - Name of the set of MetaInformation
	 */
	public void setMetaID (String metaID)
	{
		this.metaID = metaID;
	}
	
	
	/**
	 * @return Type according to the IContainer interface {@link IContainer}
	 */
	@Override public TYPE getType ()
	{ return this.type; }

	
	/**
	 * @param type of the container {@link IContainer} 
	 */
	public void setType (TYPE type)
	{
		// A null type is ignored and the current type stays in place.
		if (type != null)
		{
			this.type = type;
			switch (type)
			{
				// Only FULL_INCREMENTAL keeps any sequence length and count already set.
				case FULL_INCREMENTAL:
					break;
					
				// Any other type resets the container to a single part, 1 of 1.
				default: 	this.sequenceLength = 1;
							this.sequenceCount = 1;
			}
		}
	}
	
	
	/**
	 * @return sequence number (only for type={@linkplain TYPE#FULL_INCREMENTAL}). This field should indicate order of messages, when a larger object is split up in several sequential messages
	 */
	@Override public int getSequenceCount ()
	{ return this.sequenceCount; }
	/**
	 * @param sequenceCount of message part in a collection of messages {@link #getSequenceCount()}
	 * @return true if successfully set, otherwise false
	 */
	public boolean setSequenceCount (int sequenceCount)
	{
		// Succeeds only for FULL_INCREMENTAL, so setType(FULL_INCREMENTAL) must be called first;
		// otherwise the value is dropped and false is returned.
		boolean result = this.type.equals (TYPE.FULL_INCREMENTAL);
		if (result) { this.sequenceCount = sequenceCount; }
		return result;
	}
	
	
	/**
	 * @return the length of the complete sequence (only for type={@linkplain TYPE#FULL_INCREMENTAL})
	 */
	@Override public int getSequenceLength ()
	{ return this.sequenceLength; }
	/**
	 * @param sequenceSize {@link #getSequenceLength()}
	 * @return true if successfully set, otherwise false
	 */
	public boolean setSequenceLength (int sequenceSize)
	{
		// Same rule as setSequenceCount: set the type to FULL_INCREMENTAL first, or this returns
		// false and nothing changes.
		boolean result = this.type.equals (TYPE.FULL_INCREMENTAL);
		if (result)
		{ this.sequenceLength = sequenceSize; }
		return result;
	}
	
	
	/**
	 * @return ID of the message sequence (only for type={@linkplain TYPE#FULL_INCREMENTAL})
	 */
	@Override public String getSequenceId ()
	{ return this.sequenceId; }
	/**
	 * @param sequenceId {@link #getSequenceId}
	 */
	public void setSequenceId (String sequenceId)
	{	this.sequenceId = sequenceId; }
}

/*
 * Base command that carries the ID of one meta information set, which subclasses pass in through
 * the constructor.
 */
package bsc.api.modules.metainfo.commands;

import bsc.api.basic.commands.Command;

public abstract class AMetaInfoCommand extends Command implements ICommandsMetaInfo
{

	/**
	 * SerialVersionUID for serialization
	 */
	private static final long serialVersionUID = 40349037588212189L;
	
	/**
	 * Stored as given; null is accepted.
	 */
	protected String metaID = null;
	
	public AMetaInfoCommand (String metaID)
	{
		this.metaID = metaID; 
	}

	public String getMetaID ()
	{
		return this.metaID;
	}
	public void setMetaID (String metaID)
	{
		this.metaID = metaID;
	}
}

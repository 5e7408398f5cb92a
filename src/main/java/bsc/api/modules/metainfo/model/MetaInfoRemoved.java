/*
 * Records which keys were removed from one meta information set, named by metaID. The key list is
 * created lazily, so getRemovedKeys never returns null and addKeys always has a list to add to.
 */
package bsc.api.modules.metainfo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes which meta information keys are removed from which set of meta information 
 *
 */
public class MetaInfoRemoved implements IModelMetaInfo 
{
	/**
	 * SerialVersion for serialization
	 */
	private static final long serialVersionUID = -607958463534654073L;
	
	private String metaID = null;
	private List<String> removedKeys = null;
	
	
	public MetaInfoRemoved ()
	{
		
	}
	
	public MetaInfoRemoved (String metaID, List<String> removedKeys)
	{
		this.metaID = metaID;
		// Keeps the caller's list itself, so later changes on either side are shared.
		this.removedKeys = removedKeys; 
	}
	
	public String getMetaID ()
	{
		return this.metaID;
	}
	public void setMetaID (String metaID)
	{
		this.metaID = metaID;
	}
	
	
	public List<String> getRemovedKeys ()
	{
		if (this.removedKeys == null)
		{ this.removedKeys = new ArrayList<> (); }
		
		return this.removedKeys;
	}
	public void setRemovedKeys (List<String> removedKeys)
	{
		this.removedKeys = removedKeys;
	}
	
	/**
	 * Appends in argument order without checking for duplicates.
	 */
	public void addKeys (String... keys)
	{
		for (String k : keys)
		{ getRemovedKeys ().add (k); }
	}

}

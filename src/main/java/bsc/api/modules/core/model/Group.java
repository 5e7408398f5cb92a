package bsc.api.modules.core.model;

import bsc.api.ApiObjectIdentifier;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.AMetaInformation;

import java.net.URI;

/**
 * 
 * The {@link Group} represents a group of devices; devices name the groups they
 * belong to by its unique ID.
 */
public class Group extends AMetaInformation implements IModelCore, IIdentifiableApiObject {

	/** It represents the current serial version UID. */
	private static final long serialVersionUID = -5087672339604059977L;

	/** unique ID of the group. */
	protected int id;

	/**
	 * Parameterless constructor.
	 */
	public Group() {
		// The no-argument form leaves the ID at 0.
		super();
	}

	/**
	 * Constructor with the unique ID of the group.
	 * 
	 * @param id unique ID of the group.
	 */
	public Group(final int id) {
		super();
		// Any int is accepted, with no check of sign or uniqueness.
		this.id = id;
	}

	/**
	 * Gets the unique ID of the group.
	 * @return unique ID of the group.
	 */
	public int getId() {return id;}

	/**
	 * The URI is built from the decimal form of the ID, as GroupIdentifier does.
	 * 
	 * @see bsc.api.IIdentifiable#getURI(java.lang.String, java.lang.String)
	 */
	@Override
	public URI getURI(final String applicationID, final String host) {
		// A negative ID keeps its sign in the string, so -5 becomes "-5".
		return ApiObjectIdentifier.getGroupUri(String.valueOf(id), applicationID, host);
	}
}

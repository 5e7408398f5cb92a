package bsc.api.modules.core.model;

/**
 * 
 * The {@link GroupDeleted} is used to inform the connected machines that
 * a group should be deleted.
 */
public class GroupDeleted implements IModelCore {

	/** It represents the current serial version UID. */
	private static final long serialVersionUID = -7140336734218021345L;

	/** unique ID of the group which will be deleted. */
	private final int groupID;
		
	
	/**
	 * Constructor with the unique ID of the group.
	 * 
	 * @param groupID unique ID of the group.
	 */
	public GroupDeleted(final int groupID) {
		// The ID is final, so a deletion notice always names the same group for its whole life.
		this.groupID = groupID;
	}
	
	/**
	 * Gets the unique ID of the deleted group.
	 * @return unique ID of the deleted group.
	 */
	public int getGroupID() {return groupID;}
}

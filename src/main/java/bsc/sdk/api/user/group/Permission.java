package bsc.sdk.api.user.group;

/**
 * Used to describe an action that a User must have for a specific interaction with an Object.
 */
public enum Permission {
	 /**
	  * Constants are stored in EnumSets, so their order decides iteration order.
	  */
	 VIEW,
	 VIEW_EXTENDED,
	 EXECUTE,
	 CONFIGURE,
	 MODIFY,
	 DELETE
}

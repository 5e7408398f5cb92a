package bsc.sdk.api.user.group;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.identifier.AIdentifier;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.EnumSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The UserGroupIdentifier is used to identify a userGroup like a URI.
 *
 * @see AIdentifier
 */
public class UserGroupIdentifier extends AIdentifier<IUserGroup> {

	/**
	 * Index of the userGroupID path part.
	 */
	public static int USER_GROUP_ID_PART = 0;

	/**
	 * The userGroupID of the {@link IUserGroup}.
	 */
	private final String userGroupID;

	public UserGroupIdentifier(URI userIdentifier) throws URISyntaxException {
		super(userIdentifier);
		// The stored ID is the path segment as it appears in the URI, still in its URL-encoded
		// form if getPathPart does not decode it.
		userGroupID = this.getPathPart(USER_GROUP_ID_PART);
	}

	public String getUserGroupID() {
		return userGroupID;
	}


	/**
	 * Returns the relatively URI of the specified userGroupID.
	 *
	 * @param userGroupID    The userGroupID of the userGroup.
	 * @param applicationID ApplicationID which contains the userGroup.
	 * @param host          Host which contains the userGroup.
	 *
	 * @return the URI for a specified userGroupID, or null if an argument is null or the URI is invalid.
	 */
	public static URI generateURI(final String userGroupID, final String applicationID, final String host) {
		URI              uri = null;
		try {
			if(userGroupID != null && applicationID != null && host != null) {
				final String s = IUserGroup.class.getSimpleName() + "://" + applicationID + "@" + host + "/" + URLEncoder.encode(userGroupID, "UTF-8");
				uri = new URI(s);
			}
		} catch(URISyntaxException | UnsupportedEncodingException e) {
			// Failures are printed and null is returned, so callers must handle a null URI.
			e.printStackTrace();
		}
		return uri;
	}

	/**
	 * Returns the relatively URI of the specified userGroupID.
	 *
	 * @param userGroupID    The userGroupID of the userGroup.
	 * @param environment The objective environment.
	 *
	 * @return the URI for a specified userGroupID.
	 */
	public static URI generateURI(final String userGroupID, final Environment environment) {
		// Only the environment is checked; a null ID, application ID or host ID makes the result
		// null.
		return generateURI(userGroupID, Objects.requireNonNull(environment, "enviromentSettings must not be null!").getApplicationId(), environment.getHostID());
	}

	/**
	 * @return A new instanceof <code>UserGroupIdentifier</code> with a relatively URI of the specified userGroupID.
	 *
	 * @param userGroupID    The userGroupID of the userGroup.
	 * @param enviromentSettings The objective environment.
	 *
	 * @throws URISyntaxException  if there is a URI syntax error
	 */
	public static UserGroupIdentifier createIdentifierInstance(final String userGroupID, final Environment enviromentSettings) throws URISyntaxException {
		// A null URI from generateURI is passed on to the AIdentifier constructor unchecked.
		return new UserGroupIdentifier(generateURI(userGroupID, enviromentSettings));
	}

	/**
	 * @return A new instanceof <code>UserGroupIdentifier</code> with a relatively URI of the specified userGroup.
	 *
	 * @param userGroup         The userGroup.
	 * @param enviromentSettings The objective environment.
	 *
	 * @throws URISyntaxException  if there is a URI syntax error
	 */
	public static UserGroupIdentifier createIdentifierInstance(final IUserGroup userGroup, final Environment enviromentSettings) throws URISyntaxException {
		// Uses getID, not the name as UserGroup.getURI does.
		return new UserGroupIdentifier(generateURI(Objects.requireNonNull(userGroup, "userGroup must not be null!").getID(), enviromentSettings));
	}

	/**
	 * Givens userGroup to the specified user.
	 *
	 * @param userCredentialIdentifier The identifier of the {@link IUserCredential}.
	 */
	public void joinGroup(final UserCredentialIdentifier userCredentialIdentifier) {
		userCredentialIdentifier.joinGroup(this);
	}

	/**
	 * Removes userGroup access from the specified user.
	 *
	 * @param userCredentialIdentifier The identifier of the {@link IUserCredential}.
	 */
	public void leaveGroup(final UserCredentialIdentifier userCredentialIdentifier) {
		userCredentialIdentifier.leaveGroup(this);
	}

	/**
	 * Returns all {@link UserCredentialIdentifier}, which are in this {@link UserGroupIdentifier}.
	 *
	 * @return Set containing all identifier of user credentials.
	 */
	public Set<UserCredentialIdentifier> getMembers() {
		// Membership is held by the credential manager, not by the group.
		return getEnvironment().getUserCredentialManager().getGroupMembers(this);
	}

	@Override
	public IUserGroup getObjectInstance() {
		return environment.getUserGroupManager().getObjectInstance(this);
	}

	@Override
	public boolean deleteObject() {
		return environment.getUserGroupManager().removeObject(this);
	}

	@Override
	public boolean updateObject(final IUserGroup objectInstance) {
		return environment.getUserGroupManager().updateObject(objectInstance);
	}

	@Override
	public boolean saveObject() {
		return environment.getUserGroupManager().save(this);
	}

	/**
	 * Returns all permission of the object instance.
	 *
	 * @return Map containing all permission
	 *
	 * @see IUserGroup#getPermissions()
	 */
	public Map<String, EnumSet<Permission>> getPermissions() {
		Map<String, EnumSet<Permission>> result = null;
		// Null means the group no longer exists, which differs from an empty map for a group
		// without permissions.
		if(this.objectExists()){
			result = this.getObjectInstance().getPermissions();
		}
		return result;
	}

}

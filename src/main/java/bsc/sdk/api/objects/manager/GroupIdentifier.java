/*
 * Identifies a group object by URI, reading the group id from path part 1 when the object is
 * built. Static helpers build the URI from a group id plus an environment's application id and
 * host.
 */
package bsc.sdk.api.objects.manager;

import bsc.api.ApiObjectIdentifier;
import bsc.api.modules.core.model.Group;
import bsc.sdk.api.application.environment.Environment;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

public class GroupIdentifier extends ObjectIdentifier {

    public static int GROUP_ID_PART = 1;
    /**
     * Initialized after super(uri) has parsed the URI, so the path part is available.
     */
    private final String groupID = getPathPart(GROUP_ID_PART);

    public GroupIdentifier(URI uri) throws URISyntaxException {
        super(uri);
    }

    public String getGroupID() {
        return groupID;
    }

    public static URI generateURI(String groupID, String applicationID, String host) {
        return ApiObjectIdentifier.getGroupUri(groupID, applicationID, host);
    }

    public static URI generateURI(String groupID, Environment enviromentSettings) {
        return generateURI(groupID, Objects.requireNonNull(enviromentSettings, "enviromentSettings must not be null!").getApplicationId(), enviromentSettings.getHostID());
    }

    public static GroupIdentifier createIdentifierInstance(String groupID, Environment environment) throws URISyntaxException {
        return new GroupIdentifier(generateURI(groupID, environment));
    }

    public static GroupIdentifier createIdentifierInstance(Group group, Environment environment) throws URISyntaxException {
        // The group's id is converted with String.valueOf to form the group part of the URI. A
        // null group throws NullPointerException.
        return new GroupIdentifier(generateURI(String.valueOf(Objects.requireNonNull(group, "group must not be null!").getId()), environment));
    }

}

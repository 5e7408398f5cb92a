package bsc.sdk.api.extension;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.identifier.AIdentifier;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Objects;

public class ExtensionIdentifier extends AIdentifier<IExtension> {

    public static int EXTENSION_ID_PART = 0;

    private final String extensionID;

    public ExtensionIdentifier(URI uri) throws URISyntaxException {
	super(uri);
	// Reads path part 0, the segment generateURI fills with the encoded id.
	this.extensionID = this.getPathPart(EXTENSION_ID_PART);
    }

    public String getExtensionID() {
	return this.extensionID;
    }

    public static URI generateURI(String extensionID, String applicationID, String host) {
	// Any null argument, or a failure to build the URI, makes the method return null.
	if (extensionID != null && applicationID != null && host != null)
	    try {
		String uriString = IExtension.class.getSimpleName() + "://" + applicationID + "@" + host + "/" + URLEncoder.encode(extensionID, "UTF-8");
		return new URI(uriString);

	    }
	    catch (URISyntaxException | UnsupportedEncodingException e) {
		e.printStackTrace();
	    }

	return null;
    }

    public static URI generateURI(String extensionID, Environment enviromentSettings) {
	return generateURI(extensionID, Objects.requireNonNull(enviromentSettings, "enviromentSettings must not be null!").getApplicationId(),
	                   enviromentSettings.getHostID());
    }

    public static ExtensionIdentifier createIdentifierInstance(String extensionID, Environment enviromentSettings) throws URISyntaxException {
	return new ExtensionIdentifier(generateURI(extensionID, enviromentSettings));
    }

    public static ExtensionIdentifier createIdentifierInstance(IExtension extension, Environment enviromentSettings) throws URISyntaxException {
	return new ExtensionIdentifier(generateURI(Objects.requireNonNull(extension, "userCredential must not be null!").getExtensionId(), enviromentSettings));
    }

    @Override
    public IExtension getObjectInstance() {
	// Lookup, deletion and saving all go through the environment's extension manager.
	return this.environment.getExtensionManager().getObjectInstance(this);
    }

    @Override
    public boolean deleteObject() {
	return this.environment.getExtensionManager().removeObject(this);
    }

    @Override
    public boolean updateObject(IExtension objectInstance) {
	// Updating is not supported here: the call always returns false and changes nothing.
	return false;
    }

    @Override
    public boolean saveObject() {
	return this.environment.getExtensionManager().save(this);
    }
}

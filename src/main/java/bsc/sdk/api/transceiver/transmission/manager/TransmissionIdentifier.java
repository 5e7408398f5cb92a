package bsc.sdk.api.transceiver.transmission.manager;

import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.identifier.AIdentifier;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.api.transceiver.transmission.Progress;
import bsc.sdk.api.user.credential.IUserCredential;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Objects;

public class TransmissionIdentifier extends AIdentifier<ITransmission> {

	/**
	 * Index of the path segment that holds the transmission id, read by the constructor.
	 */
	public static int TRANSMISSION_ID_PART = 0;

	private final String transmissionID;

	public TransmissionIdentifier(URI uri) throws URISyntaxException {
		super(uri);

		this.transmissionID = getPathPart(TRANSMISSION_ID_PART);
	}

	public String getTransmissionID() {
		return transmissionID;
	}

	public static URI generateURI(String transmissionID, String applicationID, String host) {
		// Returns null when any argument is null or the URI cannot be built. The id is URL-encoded
		// so that it stays one path segment: for example, "a/b" becomes "a%2Fb".
		if (transmissionID != null && applicationID != null && host != null) {

			try {
				String uriString = ITransmission.class.getSimpleName() + "://" + applicationID + "@" + host + "/"
						+ URLEncoder.encode(transmissionID, "UTF-8");
				return new URI(uriString);
			} catch (URISyntaxException | UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	public static URI generateURI(String transmissionID, Environment enviromentSettings) {
		// The environment must not be null; its application id and host id fill the user and host
		// parts of the URI.
		return generateURI(transmissionID, Objects
				.requireNonNull(enviromentSettings, "enviromentSettings must not be null!").getApplicationId(),
				enviromentSettings.getHostID());
	}

	public static TransmissionIdentifier createIdentifierInstance(String transmissionID,
			Environment enviromentSettings) throws URISyntaxException {
		return new TransmissionIdentifier(generateURI(transmissionID, enviromentSettings));
	}

	/**
	 * Builds an identifier whose transmission id is the credential's user name.
	 */
	public static TransmissionIdentifier createIdentifierInstance(IUserCredential transmission,
			Environment enviromentSettings) throws URISyntaxException {
		return new TransmissionIdentifier(
				generateURI(Objects.requireNonNull(transmission, "transmission must not be null!").getUserName(),
						enviromentSettings));
	}

	@Override
	public ITransmission getObjectInstance() {
		return environment.getTransmissionManager().getObjectInstance(this);
	}

	@Override
	public boolean deleteObject() {
		return environment.getTransmissionManager().removeObject(this);
	}

	@Override
	public boolean updateObject(ITransmission objectInstance) {
		// Updates are not supported, so this returns false.
		return false;
	}

	@Override
	public boolean saveObject() {
		return environment.getTransmissionManager().save(this);
	}

	/**
	 * This and the getters below fetch the transmission from the manager each time, so they
	 * reflect removals made by the cleanup task.
	 */
	public boolean hasProgress() {
		ITransmission transmission = getObjectInstance();
		boolean result = transmission != null;
		if (result) {
			result = transmission.hasProgress();
		}

		return result;
	}

	public Progress getProgress() {
		ITransmission transmission = getObjectInstance();
		Progress result = null;
		if (transmission != null) {
			result = transmission.getProgress();
		}

		return result;
	}

	public Result getResult() {
		ITransmission transmission = getObjectInstance();
		Result result = null;
		if (transmission != null) {
			result = transmission.getResult();
		}

		return result;
	}

	public long getResultTimestamp() {
		ITransmission transmission = getObjectInstance();
		// 0 is returned both when no transmission is stored and when the stored one has no result
		// yet.
		long result = 0;
		if (transmission != null) {
			result = transmission.getResultTimestamp();
		}

		return result;
	}

	public long getCreationTimestamp() {
		ITransmission transmission = getObjectInstance();
		long result = 0;
		if (transmission != null) {
			result = transmission.getCreationTimestamp();
		}

		return result;
	}

	public TransmissionObject getTransmissionObject() {
		ITransmission transmission = getObjectInstance();
		TransmissionObject result = null;
		if (transmission != null) {
			result = transmission.getTransmissionObject();
		}

		return result;
	}
}

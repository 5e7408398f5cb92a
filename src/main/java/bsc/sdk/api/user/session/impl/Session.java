/*
 * Serializable session record whose fields are almost all write-once: each setter succeeds only
 * while its field still holds the unset value, null or zero, and returns whether it stored the new
 * value. The copy constructor and updateObject route every field through those setters. dataEquals
 * compares field contents, and compareTo orders sessions by creation timestamp. Only the last-used
 * timestamp can be overwritten freely.
 */
package bsc.sdk.api.user.session.impl;

import bsc.api.Enumerations;
import bsc.api.IUpdateableObject;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.api.user.session.SessionType;
import bsc.sdk.api.user.session.manager.SessionIdentifier;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Session implements ISession {

	/**
	 * Fixed stream version; Java deserialization rejects serialized data whose version differs
	 * from this value.
	 */
	private static final long serialVersionUID = -1185359605229543442L;

	protected String sessionID = null;
	/**
	 * Zero means unset, so setTimestamp(0) leaves the timestamp open for a later value.
	 */
	protected long timestamp = 0;
	/**
	 * This field is mutable and is neither copied by updateObject nor compared by dataEquals.
	 */
	protected long lastUsedTimestamp = 0;
	protected String userCredential;
	protected byte[] sharedSecret = null;
	protected Enumerations.ApiVersion apiVersion = null;
	protected Enumerations.CompressionType compressionType = null;
	protected Enumerations.EncryptionType encryptionType = null;
	protected Enumerations.ProtocolType protocolType = null;
	protected List<String> apiExtensions = null;
	protected Map<String, String> capsMetaData = null;
	protected SessionType sessionType = null;

	public Session() {
		super();
	}

	public Session(final String sessionID) {
		this();

		setSessionID(sessionID);
	}

	/**
	 * Starts empty and copies the source through updateObject, whose boolean result is discarded
	 * here.
	 */
	public Session( final ISession session) {
		super();
		updateObject(session);
	}

	@Override
	public boolean setSessionID(final String sessionID) {
		// Rejects null and empty IDs as well as a second assignment; for example, after
		// setSessionID("a"), a call to setSessionID("b") returns false and the ID stays "a".
		final boolean result = this.sessionID == null &&
				sessionID != null &&
				sessionID.length() != 0;

		if (result) {
			this.sessionID = sessionID;
		}

		return result;
	}

	@Override
	public String getSessionID() {
		return sessionID;
	}

	@Override
	public long getTimestamp() {
		return timestamp;
	}

	@Override
	public boolean setTimestamp(final long timestamp) {
		final boolean result = this.timestamp == 0;

		if (result) {
			this.timestamp = timestamp;
		}

		return result;
	}

	@Override
	public String getUserCredentialID() {
		return userCredential;
	}

	@Override
	public boolean setUserCredentialID(final String userCredentialID) {
		// A null argument still returns true but leaves the field unset, so a later call can still
		// set it.
		final boolean result = userCredential == null;
		
		if (result) {
			userCredential = userCredentialID;
		}
		
		return result;
	}

	@Override
	public byte[] getSharedSecret() {
		return sharedSecret;
	}

	@Override
	public boolean setSharedSecret(final byte[] sharedSecret) {
		// The array is stored by reference, so later changes to the caller's array show through
		// this session.
		final boolean result = this.sharedSecret == null;

		if (result) {
			this.sharedSecret = sharedSecret;
		}

		return result;
	}

	@Override
	public Enumerations.ApiVersion getApiVersion() {
		return apiVersion;
	}

	@Override
	public boolean setApiVersion(final Enumerations.ApiVersion apiVersion) {
		final boolean result = this.apiVersion == null;

		if (result) {
			this.apiVersion = apiVersion;
		}

		return result;
	}

	@Override
	public Enumerations.CompressionType getCompressionType() {
		return compressionType;
	}

	@Override
	public boolean setCompressionType(final Enumerations.CompressionType compressionType) {
		final boolean result = this.compressionType == null;

		if (result) {
			this.compressionType = compressionType;
		}

		return result;
	}

	@Override
	public Enumerations.EncryptionType getEncryptionType() {
		return encryptionType;
	}

	@Override
	public boolean setEncryptionType(final Enumerations.EncryptionType encryptionType) {
		final boolean result = this.encryptionType == null;

		if (result) {
			this.encryptionType = encryptionType;
		}

		return result;
	}

	@Override
	public Enumerations.ProtocolType getProtocolType() {
		return protocolType;
	}

	@Override
	public boolean setProtocolType(final Enumerations.ProtocolType protocolType) {
		final boolean result = this.protocolType == null;

		if (result) {
			this.protocolType = protocolType;
		}

		return result;
	}

	@Override
	public List<String> getApiExtensions() {
		// An unset list yields a new empty list on each call, so additions to it are not kept;
		// once the list is set, the stored list itself is returned.
		if (apiExtensions == null) {
			return new ArrayList<>();
		} else {
			return apiExtensions;
		}
	}

	@Override
	public boolean setApiExtensions(final List<String> apiExtensions) {
		final boolean result = this.apiExtensions == null;

		if (result) {
			this.apiExtensions = apiExtensions;
		}

		return result;
	}

	@Override
	public int compareTo(final ISession o) {
		// Only the sign of the difference matters; for example, timestamps 100 and 250 give -150,
		// so this session sorts first with -1.
		final long diff = this.getTimestamp() - o.getTimestamp();

		if (diff < 0) {
			return -1;
		} else if (diff > 0) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	public Map<String, String> getCapsMetaData() {
		if (capsMetaData == null) {
			return new HashMap<>();
		} else {
			return capsMetaData;
		}
	}

	@Override
	public boolean setCapsMetaData(final Map<String, String> capsMetaData) {
		final boolean result = this.capsMetaData == null;

		if (result) {
			this.capsMetaData = capsMetaData;
		}

		return result;
	}

	@Override
	public URI getURI(final String applicationID, final String host) {
		// Delegates to SessionIdentifier with the stored session ID, which may still be null.
		return SessionIdentifier.generateURI(sessionID, applicationID, host);
	}

	@Override
	public boolean setType(final SessionType sessionType) {
		final boolean result = this.sessionType == null;

		if (result) {
			this.sessionType = sessionType;
		}

		return result;
	}

	@Override
	public SessionType getType() {
		// An unset type reads as PRIVATE, which also makes copies record PRIVATE explicitly.
		if (sessionType == null) {
			return SessionType.PRIVATE;
		} else {
			return sessionType;
		}
		
	}

	@Override
	public boolean updateObject(final IUpdateableObject objectInstance) {
		// Compound &= always calls every setter, so every field the target still has free is
		// copied even after an earlier setter fails; the result is true only if every setter
		// stored a value. Because the getters turn an unset list, map and type into empty
		// collections and PRIVATE, a copy holds those as set values. For a Session source, the
		// list, the map and the secret array are the same instances, not duplicates.
		boolean result = objectInstance instanceof ISession;

		if (result) {
			final ISession session = (ISession) objectInstance;

			result &= setSessionID(session.getSessionID());
			result &= setTimestamp(session.getTimestamp());
			result &= setUserCredentialID(session.getUserCredentialID());
			result &= setSharedSecret(session.getSharedSecret());
			result &= setApiVersion(session.getApiVersion());
			result &= setCompressionType(session.getCompressionType());
			result &= setEncryptionType(session.getEncryptionType());
			result &= setProtocolType(session.getProtocolType());
			result &= setApiExtensions(session.getApiExtensions());
			result &= setCapsMetaData(session.getCapsMetaData());
			result &= setType(session.getType());
		}

		return result;
	}

	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Compares every field that updateObject copies and ignores the last-used timestamp.
		boolean equals = objectInstance instanceof ISession;

		if (equals) {
			final ISession session = (ISession) objectInstance;

			// A null ID, credential ID or enum field matches only a null value on the other side.
			equals &= Objects.equals(getSessionID(), session.getSessionID());
			equals &= getTimestamp() == session.getTimestamp();
			equals &= Objects.equals(getUserCredentialID(), session.getUserCredentialID());
			equals &= Arrays.equals(getSharedSecret(), session.getSharedSecret());
			equals &= Objects.equals(getApiVersion(), session.getApiVersion());
			equals &= Objects.equals(getCompressionType(), session.getCompressionType());
			equals &= Objects.equals(getEncryptionType(), session.getEncryptionType());
			equals &= Objects.equals(getProtocolType(), session.getProtocolType());
			equals &= getType().equals(session.getType());
			// Same size plus containsAll ignores order, so [a, b] matches [b, a].
			equals &= getApiExtensions().size() == session.getApiExtensions().size() &&
					getApiExtensions().containsAll(session.getApiExtensions());

			final Map<String, String> cMeta = getCapsMetaData();
			// The maps match when their sizes are equal and every entry of the other map is
			// present here with an equal value; the loop stops at the first mismatch.
			equals &= cMeta.size() == session.getCapsMetaData().size();

			if (equals) {
				for (final Map.Entry<String, String> entry : session.getCapsMetaData().entrySet()) {
					final String value = cMeta.get(entry.getKey());
					equals &= value != null && value.equals(entry.getValue());

					if (!equals) {
						break;
					}
				}
			}
		}

		return equals;
	}

	@Override
	public long getLastUsedTimestamp() {
		return lastUsedTimestamp;
	}

	@Override
	public void setLastUsedTimestamp(final long lastUsedTimestamp) {
		this.lastUsedTimestamp = lastUsedTimestamp;
	}
	
}

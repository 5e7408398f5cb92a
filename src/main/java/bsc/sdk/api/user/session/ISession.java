package bsc.sdk.api.user.session;

import bsc.api.Enumerations;
import bsc.api.IIdentifiable;
import bsc.api.IUpdateableObject;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * This interface represents a session object.
 */
public interface ISession extends Serializable, Comparable<ISession>, IIdentifiable, IUpdateableObject {

	/**
	 * This method set the session ID initial.
	 * If the session ID is already set, it will not updated!
	 * @param sessionID
	 * @return true if the session ID is set.
	 */
	public boolean setSessionID(String sessionID);

	/**
	 * This method returns the session ID.
	 * @return session ID.
	 */
	public String getSessionID();

	/**
	 * This method returns the session creation time.
	 * @return timestamp when the session is created.
	 */
	public long getTimestamp();
	
	/**
	 * This method set the last used time stamp.
	 * @param lastUsedTimestamp 
	 */
	public void setLastUsedTimestamp(final long lastUsedTimestamp);
	
	/**
	 * This method returns the time stamp when the session is last used. 
	 * @return last used timestamp.
	 */
	public long getLastUsedTimestamp();
	
	/**
	 * This method set the session creation timestamp initial.
	 * If the creation timestamp of the session is already set, it will
	 * not updated!
	 * @param timestamp creation time of the session.
	 * @return true if the time stamp is set.
	 */
	public boolean setTimestamp(long timestamp);

	/**
	 * This method returns the user credential ID of the user session.
	 * @return user credential ID.
	 */
	public String getUserCredentialID();

	/**
	 * This method set the user credential ID initial.
	 * If the the user credential id is set, it will not updated!
	 * @param userCredentialID user credential ID to set.
	 * @return true if the user credential ID is set.
	 */
	public boolean setUserCredentialID(String userCredentialID);

	/**
	 * This method returns the shared secret of the current session.
	 * @return the session shared secret.
	 */
	public byte[] getSharedSecret();

	/**
	 * This method set the session shared secret. This method should only called
	 * once. Further calls to this method had no effect.
	 * @param sharedSecret shared secret to set.
	 * @return true if the shared secret is set.
	 */
	public boolean setSharedSecret(byte[] sharedSecret);

	/**
	 * This method returns the supported API version of the session.
	 * @return supported API version.
	 */
	public Enumerations.ApiVersion getApiVersion();

	/**
	 * This method set the API version of the session. This method should only
	 * called once. Further calls to this method had no effect.
	 * @param apiVersion API version to set.
	 * @return true if the API version is set.
	 */
	public boolean setApiVersion(Enumerations.ApiVersion apiVersion);

	/**
	 * This method returns the session compression type.
	 * @return session compression type.
	 */
	public Enumerations.CompressionType getCompressionType();

	/**
	 * This method set the session compression type. This method should only
	 * called once. Further calls to this method had no effect.
	 * @param compressionType compression type to set.
	 * @return true if the compression type is set.
	 */
	public boolean setCompressionType(Enumerations.CompressionType compressionType);

	/**
	 * This method returns the session encryption type.
	 * @return session encryption type.
	 */
	public Enumerations.EncryptionType getEncryptionType();

	/**
	 * This method set the session encryption type. This method should only
	 * called once. Further calls to this method had no effect. 
	 * @param encryptionType encryption type to set.
	 * @return true if the encryption type is set.
	 */
	public boolean setEncryptionType(Enumerations.EncryptionType encryptionType);

	/**
	 * This method returns the protocol type of the session.
	 * @return protocol type of the session.
	 */
	public Enumerations.ProtocolType getProtocolType();

	/**
	 * This method set the session protocol type. This method should only
	 * called once. Further calls to this method had no effect.
	 * @param protocolType protocol type to set.
	 * @return true if protocol type is set.
	 */
	public boolean setProtocolType(Enumerations.ProtocolType protocolType);

	/**
	 * This method returns a list of extensions of the API that are available
	 * with the current session.
	 * @return list of available general API extensions.
	 */
	public List<String> getApiExtensions();

	/**
	 * This method set the list of supported extension of the API. This method
	 * should only called once. Further calls to this method had no effect.
	 * @param apiExtensions list of supported extensions.
	 */
	public boolean setApiExtensions(List<String> apiExtensions);

	/**
	 * This method returns the list of capability specific meta data of this
	 * session. This meta data only contain the capabilities of the local peer
	 * for this specific session.
	 * It shall contain meta data like window size and other capabilities of
	 * protocol, encryption or compression extensions.
	 * @return map of meta data of access session specific capabilities.
	 */
	public Map<String, String> getCapsMetaData();

	/**
	 * Set the list of access session specific meta data. This meta data only
	 * contain the capabilities of the local peer for this specific session.
	 * It should contain meta data like window size and other capabilities of
	 * found protocol, encryption or compression extensions.
	 * @param capsMetaData
	 * @return true on success.
	 */
	public boolean setCapsMetaData(Map<String, String> capsMetaData);

	/**
	 * This method set the internal session type. This method should only be
	 * called once. Further calls to this method has no effect. 
	 * @param sessionType session type to set.
	 * @return true if the session type is set to the sessionType parameter.
	 */
	public boolean setType(SessionType sessionType);

	/**
	 * This method returns the internal session type.
	 * @return internal session type.
	 */
	public SessionType getType();

}

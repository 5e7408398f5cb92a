package bsc.sdk.api.user.session.manager;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.identifier.AIdentifier;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.session.ISession;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SessionIdentifier extends AIdentifier<ISession> {

	/**
	 * SESSION ID part index in path of this identifier.
	 */
	public static int SESSION_ID_PART = 0;

	private final String sessionID;

	public SessionIdentifier( URI uri ) throws URISyntaxException {
		super( uri );

		// The session ID is read from the first path segment of the URI as it stands, not
		// URL-decoded, so it equals the encoded form built by generateURI.
		sessionID = getPathPart( SESSION_ID_PART );
	}

	/**
	 * Returns the session ID of the session which is represented from this identifier class.
	 * 
	 * @return The session ID.
	 */
	public String getSessionID() {
		return sessionID;
	}

	/**
	 * Generates a valid URI for the {@link ISession} instance object.
	 * 
	 * @param sessionID String value for the sessionID part.
	 * @param applicationID String value for the applicationID part.
	 * @param host String value for the host part.
	 * 
	 * @return The URI for the identifier object.
	 */
	public static URI generateURI( String sessionID, String applicationID, String host ) {
		// Any null argument yields null instead of an exception. Passing that null URI to the
		// constructor is left to AIdentifier.
		if( sessionID == null || applicationID == null || host == null )
			return null;

		try {
			String uriString = ISession.class.getSimpleName() + "://" + applicationID + "@" + host + "/"
			        + URLEncoder.encode( sessionID, "UTF-8" );
			return new URI( uriString );
		} catch( URISyntaxException | UnsupportedEncodingException e ) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Generates a valid URI for the {@link ISession} instance object.
	 * 
	 * @param sessionID String value for the sessionID part.
	 * @param environment The environment providing application ID and host.
	 * 
	 * @return The URI for the identifier object.
	 */
	public static URI generateURI( String sessionID, Environment environment ) {
		return generateURI(
		        sessionID,
		        Objects.requireNonNull( environment, "enviromentSettings must not be null!" ).getApplicationId(),
		        environment.getHostID() );
	}

	/**
	 * Generates a valid session identifier instance object.
	 * 
	 * @param sessionID String value for the sessionID part.
	 * @param environment The environment for generating an identifier object.
	 * 
	 * @return The SessionIdentifier object of generation process.
	 * 
	 * @throws URISyntaxException Exception will be thrown when generation of object was not successful.
	 */
	public static SessionIdentifier createIdentifierInstance( String sessionID, Environment environment )
	        throws URISyntaxException {
		return new SessionIdentifier( SessionIdentifier.generateURI( sessionID, environment ) );
	}

	/**
	 * Generates a valid session identifier instance object.
	 * 
	 * @param session The session providing the sessionID part.
	 * @param environment The environment for generating an identifier object.
	 * 
	 * @return The SessionIdentifier object of generation process.
	 * 
	 * @throws URISyntaxException Exception will be thrown when generation of object was not successful.
	 */
	public static SessionIdentifier createIdentifierInstance( ISession session, Environment environment )
	        throws URISyntaxException {
		return new SessionIdentifier(
		        SessionIdentifier.generateURI(
		                Objects.requireNonNull( session, "userCredential must not be null!" ).getSessionID(),
		                environment ) );
	}

	@Override
	public ISession getObjectInstance() {
		return environment.getSessionManager().getObjectInstance( this );
	}

	@Override
	public boolean deleteObject() {
		return environment.getSessionManager().removeObject( this );
	}

	@Override
	public boolean updateObject( ISession objectInstance ) {
		return environment.getSessionManager().updateObject( objectInstance );
	}

	@Override
	public boolean saveObject() {
		return environment.getSessionManager().save( this );
	}

	/**
	 * Returns the user credential identifiert for this session.
	 * 
	 * @return The userCretentialIdentifier object
	 */
	public UserCredentialIdentifier getUserCredentialIdentifier() {
		ISession session = getObjectInstance();
		UserCredentialIdentifier userCredentialIdentifier = null;

		if( session != null ) {
			// Looks up the credential through the session's stored user credential ID. The result
			// is null when the session is gone, and it may also be null when the credential no
			// longer exists.
			userCredentialIdentifier = getEnvironment().getUserCredentialManager().getUserCredential(
			        session.getUserCredentialID() );
		}

		return userCredentialIdentifier;
	};

	/**
	 * Returns a list of transceiver controllers for the session instance.
	 * 
	 * @return List of transceivers
	 */
	public List<TransceiverController> getTransceiverControllers() {
		return getEnvironment().getTransceiverManager().getTransceiverControllersForSession( this );
	}

	/**
	 * Returns all caps meta data.
	 * 
	 * @return A map with all caps meta data
	 */
	public Map<String, String> getCapsMetaData() {
		// Throws NullPointerException when the session no longer exists, because getObjectInstance
		// then returns null.
		return getObjectInstance().getCapsMetaData();
	}

	/**
	 * Tries to disconnect all connected transceiver controllers for this session.
	 * 
	 * @return True, if disconnect process was successful for all transceivers. False otherwise.
	 * 
	 * @see TransceiverManager#disconnect(AIdentifier)
	 */
	public boolean disconnect() {
		return getEnvironment().getTransceiverManager().disconnect( this );
	}

	/**
	 * Checks if this session is connected by at least one transceiver controller.
	 * 
	 * @return True, if at least one transceiver controller of this session is connected.
	 * 
	 * @see TransceiverManager#isConnected(AIdentifier)
	 */
	public boolean isConnected() {
		return getEnvironment().getTransceiverManager().isConnected( this );
	}
	
	
}

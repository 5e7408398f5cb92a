package bsc.sdk.api.user.session.manager;

import bsc.sdk.api.IManager;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.session.ISession;

import java.util.Collection;

/**
 * Manager for session objects.
 */
public interface ISessionManager extends IManager<SessionIdentifier, ISession> {

	/**
	 * Returns the {@link SessionIdentifier} for a given UserCredential Object.
	 * 
	 * @param userCredentialIdentifier The userCredential instance.
	 * @return Session identifier for the user credential.
	 */
	public Collection<SessionIdentifier> getSessionsForUser( UserCredentialIdentifier userCredentialIdentifier );

	/**
	 * Tries to get a session identifier by the given session ID.
	 * 
	 * @param sessionID The session ID to search.
	 * @return Session identifier for the session ID.
	 */
	public SessionIdentifier getSessionByID( String sessionID );

	/**
	 * This method removes all invalid sessions from the session list.
	 * 
	 * Sessions are invalid if the user credential represented is not found anymore or the timeout remove sessions over
	 * the maximum allowed count (older sessions first).
	 */
	public void cleanupSessions();

	/**
	 * Returns a new unique ID for a session.
	 * 
	 * @return Unique session ID.
	 */
	public String getUniqueSessionID();

}

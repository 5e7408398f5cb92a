package bsc.sdk.api.user.session.manager;

import bsc.sdk.api.AManager;
import bsc.sdk.api.application.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.api.application.executors.INamedRunnable;
import bsc.sdk.api.application.idpool.IdPool;
import bsc.sdk.api.application.idpool.IdPoolSettings;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.session.ASessionFactory;
import bsc.sdk.api.user.session.ISession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Class to manage sessions in the application space.
 */
public abstract class ASessionManager extends AManager<SessionIdentifier, ISession> implements ISessionManager {

	/**
	 * Default session timeout is set to (168 hours).
	 */
	protected long sessionTimeout = 168;
	/**
	 * Default session timeout time unit is set to {@link TimeUnit#HOURS}.
	 */
	protected TimeUnit sessionTimeoutTimeUnit = TimeUnit.HOURS;
	/**
	 * Default max. sessions is set to 50000.
	 */
	protected int maxSessions = 50000;
	/**
	 * Default session cleanup interval is set to 1.<br>
	 * Every {@link #cleanupInterval} these units ({@link #cleanupIntervalTimeUnit}) the container tries cleanup the
	 * sessions.
	 */
	protected long cleanupInterval = 1;
	/**
	 * Default session cleanup interval time unit is set to {@link TimeUnit#HOURS}.<br>
	 * Every {@link #cleanupInterval} these units ({@link #cleanupIntervalTimeUnit}) the container tries cleanup the
	 * sessions.
	 */
	protected TimeUnit cleanupIntervalTimeUnit = TimeUnit.HOURS;

	/**
	 * Executor to clean up the sessions periodical.
	 * 
	 * @see {@link #setAutoCleanupExecutor(Runnable)}
	 * @see {@link #getAutoCleanupExecutor()}
	 */
	protected Runnable autoCleanupExecutor = new Executor();

	private DynamicScheduledCachedThreadPoolExecutor.ScheduledTask scheduledTask = null;

	/**
	 * Runnable to remove invalid sessions periodic.
	 */
	protected class Executor implements INamedRunnable {

		/**
		 * @see Runnable#run()
		 */
		@Override
		public void run() {
			cleanupSessions();
		}

		@Override
		public String getName() {
			// getClass() here is the inner Executor class (or its subclass), not the manager.
			return getClass().getSimpleName() + "->Worker";
		}
	}

	/**
	 * Returns the {@link SessionIdentifier} for a given UserCredential Object.
	 * 
	 * @param user The userCredential instance.
	 * 
	 * @return Session identifier for the user credential.
	 */
	@Override
	public Collection<SessionIdentifier> getSessionsForUser( UserCredentialIdentifier user ) {
		// A set, so duplicate identifiers collapse. A null user gives an empty collection rather
		// than an exception.
		Collection<SessionIdentifier> result = new HashSet<>();

		if( user != null ) {
			for( ISession session : objects.values() ) {
				// Throws if a stored session has a null user credential ID.
				if( session.getUserCredentialID().equals( user.getUserCredentialID() ) ) {
					result.add( getIdentifierInstance( session ) );
				}
			}
		}

		return result;
	}

	/**
	 * Cleans invalid sessions: NotExisting user credential or timeout reached.
	 */
	@Override
	public void cleanupSessions() {

		logger.trace( "Cleanup sessions" );

		// Iterates over a snapshot because removeObject changes objects while the loop runs; the
		// size check further down reads the live map again, so it only counts sessions that
		// survived this pass.
		Map<String, ISession> sessions = new HashMap<>( objects );
		HashSet<String> existingUserCredentialIDs = new HashSet<>();

		for( UserCredentialIdentifier userCredentialIdentifier : getEnvironment().getUserCredentialManager()
		        .getUserCredentialList() ) {
			existingUserCredentialIDs.add( userCredentialIdentifier.getUserCredentialID() );
		}

		for( ISession s : sessions.values() ) {
			// Session timeout exceeded: continue with the next session!
			long timeout = s.getTimestamp() + sessionTimeoutTimeUnit.toMillis( sessionTimeout );
			if( timeout < System.currentTimeMillis() ) {
				logger.trace( "Session " + s.getSessionID() + " expired!" );
				removeObject( getIdentifierInstance( s ) );
				continue;
			}

			// A session whose user credential ID is absent from the credential manager's current
			// list is dropped even though it has not timed out.
			if( !existingUserCredentialIDs.contains( s.getUserCredentialID() ) ) {
				logger.trace( "Session " + s.getSessionID() + " invalid. User doesn't exist anymore" );
				removeObject( getIdentifierInstance( s ) );
			}
		}

		List<ISession> sortedSessions = new ArrayList<>( objects.values() );

		// Remove old sessions if maxSessions is reached!
		int difference = sortedSessions.size() - maxSessions;

		if( difference > 0 ) {
			logger.trace( "Remove " + difference + " sessions because maxSessions is reached!" );
			// Sorting uses the natural order of ISession, and the first difference entries are
			// removed. Which sessions count as oldest therefore depends on ISession's compareTo.
			Collections.sort( sortedSessions );

			for( int i = 0; i < difference; i++ ) {
				ISession session = sortedSessions.get( i );
				removeObject( getIdentifierInstance( session ) );
			}
		}

		// Persists once after all removals, including when nothing was removed.
		save();
	}

	@Override
	public void objectReceived( String tag, Object object ) {

	}

	@Override
	protected ISession getNewObjectInstance( ISession orgObject ) {
		return ASessionFactory.createNewInstance( Objects.requireNonNull( orgObject, "orgObject must not be null!" ) );
	}

	@Override
	protected void _init( ) {
		// Existing sessions are loaded before the timer starts, so the first scheduled cleanup
		// sees them.
		load();
		startCleanupTimer();
	}

	@Override
	protected IdPoolSettings getIdPoolSettings( ) {
		// Uses the session timeout in milliseconds as an id pool setting, so a later change to the
		// timeout or its unit does not reach a pool that was built earlier.
		return new IdPoolSettings( getClass().getName(), IdPool.GENERATOR_TYPE.RANDOM_GUID, sessionTimeoutTimeUnit.toMillis( sessionTimeout ), "", //$NON-NLS-1$
		        "", //$NON-NLS-1$
		        25, "", //$NON-NLS-1$
		        0 );
	}

	@Override
	public String getUniqueSessionID( ) {
		return getUniqueID();
	}

	@Override
	protected void _shutdown( ) {
		// The timer is stopped before the final save, so no cleanup runs during or after
		// persisting.
		stopCleanupTimer();
		save();
	}

	/**
	 * Starts the internal cleaning timer.
	 * 
	 * @return true if timer could be started.
	 */
	protected boolean startCleanupTimer( ) {
		// Starting is idempotent: an already scheduled task is kept and not scheduled a second
		// time.
		if( scheduledTask == null ) {
			// The first run happens after one full interval, not immediately, because the initial
			// delay equals the interval.
			scheduledTask = getEnvironment().getApplication().getExecutorServiceBackgroundTasks().scheduleAtFixedDelay(
			        getAutoCleanupExecutor(), getCleanupInterval(), getCleanupInterval(),
			        getCleanupIntervalTimeUnit() );
		}

		return scheduledTask != null;
	}

	/**
	 * Stops the internal cleaning timer.
	 * 
	 * @return true if timer could be stopped
	 */
	protected boolean stopCleanupTimer( ) {
		if( scheduledTask != null ) {
			scheduledTask.cancel();
			scheduledTask = null;
		}

		return scheduledTask == null;
	}

	/**
	 * Restarts a running cleanup timer for a new start!
	 * 
	 * @return True if restart of cleanup timer was successful. False otherwise.
	 */
	protected boolean restartCleanupTimer( ) {
		// Only a running timer is restarted; if none is running this returns false and nothing is
		// scheduled.
		boolean result = scheduledTask != null;

		if( result ) {
			result &= stopCleanupTimer();
			result &= startCleanupTimer();
		}

		return result;
	}

	/**
	 * Returns if the cleanup timer is started.
	 * 
	 * @return True if timer is started, false otherwise.
	 */
	protected boolean isCleanupTimerStarted( ) {
		return scheduledTask != null;
	}

	/**
	 * Returns the runnable used for cleaning up sessions.
	 */
	protected Runnable getAutoCleanupExecutor( ) {
		return autoCleanupExecutor;
	}

	/**
	 * Sets the runnable used for cleaning up sessions and restarts a running cleanup timer.
	 */
	protected boolean setAutoCleanupExecutor( Runnable autoCleanupExecutor ) {
		// Throws if the current executor is null and the new one is null too.
		boolean somethingChanged = this.autoCleanupExecutor == null && autoCleanupExecutor != null
		        || !this.autoCleanupExecutor.equals( autoCleanupExecutor );

		if( somethingChanged ) {
			this.autoCleanupExecutor = autoCleanupExecutor;
			// The return value reports the restart, so it is false when no timer was running even
			// though the value changed.
			return restartCleanupTimer(); // Restart the timer to ensure valid setting is running!
		}

		return false;
	}

	/**
	 * {@link #setCleanupInterval(long)}
	 */
	protected long getCleanupInterval( ) {
		return cleanupInterval;
	}

	/**
	 * {@link #setCleanupInterval(long)}
	 */
	protected boolean setCleanupInterval( long cleanupInterval ) {
		boolean somethingChanged = this.cleanupInterval != cleanupInterval;

		if( somethingChanged ) {
			this.cleanupInterval = cleanupInterval;
			// A new interval takes effect only by rescheduling; without a running timer it is
			// applied on the next start.
			return restartCleanupTimer(); // Restart the timer to ensure valid setting is running!
		}

		return false;
	}

	/**
	 * {@link #setCleanupIntervalTimeUnit(TimeUnit)}
	 */
	protected TimeUnit getCleanupIntervalTimeUnit( ) {
		return cleanupIntervalTimeUnit;
	}

	/**
	 * Removes an object from the management list.
	 * 
	 * @param objectIdentifier
	 *            The identifier for the object.
	 * 
	 * @return true if object could be removed, otherwise false.
	 * 
	 * @see IManager#removeObject(AIdentifier)
	 */
	@Override
	public boolean removeObject( SessionIdentifier objectIdentifier ) {
		// First free Session ID from ID pool!
		freeID( objectIdentifier.getSessionID() );
		// Then we remove the object.
		return super.removeObject( objectIdentifier );
	}

	/**
	 * {@link #setCleanupIntervalTimeUnit(TimeUnit)}
	 */
	protected boolean setCleanupIntervalTimeUnit( TimeUnit cleanupIntervalTimeUnit ) {
		// Throws if a null unit has already been stored in the field.
		boolean somethingChanged = !this.cleanupIntervalTimeUnit.equals( cleanupIntervalTimeUnit );

		if( somethingChanged ) {
			this.cleanupIntervalTimeUnit = cleanupIntervalTimeUnit;
			return restartCleanupTimer(); // Restart the timer to ensure valid setting is running!
		}

		return false;
	}

	/**
	 * {@link #setSessionTimeout(long)}.
	 */
	protected long getSessionTimeout( ) {
		return sessionTimeout;
	}

	/**
	 * Sets the session timeout.
	 * 
	 * @param sessionTimeout
	 *            In {@link #setSessionTimeoutTimeUnit(TimeUnit)} defined time units o ft session timeout.
	 * 
	 * @see {@link #getSessionTimeout()}
	 */
	protected void setSessionTimeout( long sessionTimeout ) {
		// Applied by the next cleanup without restarting the timer; the id pool settings are not
		// updated.
		this.sessionTimeout = sessionTimeout;
	}

	/**
	 * {@link #setSessionTimeoutTimeUnit(TimeUnit)}.
	 */
	protected TimeUnit getSessionTimeoutTimeUnit( ) {
		return sessionTimeoutTimeUnit;
	}

	/**
	 * Sets the time unit for session timeout.
	 * 
	 * @param sessionTimeoutTimeUnit
	 *            The time unit enum for the timeout value!
	 * 
	 * @see {@link #setSessionTimeout(long)}.
	 */
	protected void setSessionTimeoutTimeUnit( TimeUnit sessionTimeoutTimeUnit ) {
		this.sessionTimeoutTimeUnit = sessionTimeoutTimeUnit;
	}

	/**
	 * {@link #setMaxSessions(int)}.
	 */
	protected int getMaxSessions( ) {
		return maxSessions;
	}

	/**
	 * Sets the maximum count of sessions.<br>
	 * If the count is exceeded, the surplus sessions are removed on the next cleanup.
	 * 
	 * @param maxSessions
	 */
	protected void setMaxSessions( int maxSessions ) {
		// Takes effect on the next cleanup only; nothing is removed right away.
		this.maxSessions = maxSessions;
	}

	@Override
	public SessionIdentifier getSessionByID( String sessionID ) {
		if( sessionID != null ) {
			for( SessionIdentifier value : identifierCache.values() ) {
				// Linear scan over all cached identifiers. Identifiers whose object no longer
				// exists are skipped, so a stale entry never matches.
				if( sessionID.equals( value.getSessionID() ) && value.objectExists() ) {
					return value;
				}
			}
		}

		return null;
	}

}

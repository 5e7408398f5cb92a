/*
 * Contract for an application that has an id and an environment, exposes two scheduled executors
 * for I/O-priority and background work, publishes tagged objects to registered listeners, and
 * reports state changes to its attached application managers.
 */
package bsc.sdk.api.application;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.api.application.manager.IApplicationManager;

public interface IApplication {
	
	
	public String getApplicationId();

	public Environment getEnvironment();

	public void shutdown();

	public void shutdownExecutorService(boolean interrupt);

	public DynamicScheduledCachedThreadPoolExecutor getExecutorServiceIoPriority();

	public DynamicScheduledCachedThreadPoolExecutor getExecutorServiceBackgroundTasks();

	public String getFullName();

	/**
	 * A tag can be given either as an enum constant or as a plain string, while listeners declare
	 * their tags as strings.
	 */
	public void publishObject(Enum<?> tag, Object object);

	public void publishObject(String tag, Object object);

	public void registerObjectListener(IObjectListener listener);

	public void removeObjectListener(final IObjectListener listener);

	public void fireStateChanged(IApplicationManager.ApplicationState state);

	public void addApplicationManager(IApplicationManager applicationManager);

	public boolean removeApplicationManager(IApplicationManager applicationManager);
	
}

/*
 * Contract for registering, looking up and shutting down applications by id, issuing new
 * application ids, and receiving state-change notices from applications.
 */
package bsc.sdk.api.application.manager;

import bsc.sdk.api.application.IApplication;

import java.util.Collection;

public interface IApplicationManager {

	public enum ApplicationState {
		/**
		 * The only state defined; ApplicationManager acts on this one and ignores others.
		 */
		UNEXPECTED_SHUTDOWN
	}

	public void addObject(IApplication object);

	public void removeObject(IApplication object);

	public IApplication getObjectInstance(String hostID);

	public void shutdownAll();

	public String generateApplicationId();

	public Collection<IApplication> getApplicationList();

	public void applicationStateChanged(IApplication application, ApplicationState applicationState);

}

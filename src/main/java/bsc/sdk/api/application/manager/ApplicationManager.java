/*
 * Keeps a registry of live applications keyed by application id and hands out new ids from a
 * random id pool. addObject and removeObject keep both sides linked: the manager map and the
 * application's own back-reference to this manager. The map is concurrent, so registration, lookup
 * and iteration may run on different threads. An unexpected-shutdown notice releases the
 * application's id back to the pool and shuts the application down.
 */
package bsc.sdk.api.application.manager;

import bsc.sdk.api.application.IApplication;
import bsc.sdk.api.application.idpool.IdPool;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApplicationManager implements IApplicationManager {

	/**
	 * Random id pool for application ids, configured once in the constructor before any id is
	 * handed out.
	 */
	private IdPool idPool = new IdPool(IdPool.GENERATOR_TYPE.RANDOM, "Application");
	/**
	 * Keyed by getApplicationId(), so each id maps to at most one registered application.
	 */
	protected Map<String, IApplication> objects = new ConcurrentHashMap<String, IApplication>();

	public ApplicationManager() {
		idPool.setBaseLength(14);
		idPool.setInsert("");
	}

	@Override
	public void shutdownAll() {
		// Calls shutdown on each registered application but leaves the entries in the map.
		for (IApplication app : objects.values()) {
			app.shutdown();
		}
	}

	@Override
	public String generateApplicationId() {
		return idPool.getId();
	}

	@Override
	public void addObject(IApplication object) {
		// A second object with an id already present is ignored, and it gets no back-reference to
		// this manager.
		if (!objects.containsKey(object.getApplicationId())) {
			objects.put(object.getApplicationId(), object);
			object.addApplicationManager(this);
		}
	}

	@Override
	public void removeObject(IApplication object) {
		if (object != null) {
			objects.remove(object.getApplicationId());
			object.removeApplicationManager(this);
		}
	}

	@Override
	public IApplication getObjectInstance(String applicationID) {
		return objects.get(applicationID);
	}

	@Override
	public Collection<IApplication> getApplicationList() {
		// Returns the map's live values view, so later adds and removes show through it.
		return objects.values();
	}

	@Override
	public void applicationStateChanged(IApplication application, ApplicationState applicationState) {
		switch (applicationState) {
		case UNEXPECTED_SHUTDOWN: {
			System.err.println("UNEXPECTED SHUTDOWN. Calling shutdown on application.");
			// The id is released but the application stays in the map until removeObject is
			// called.
			idPool.freeID(application.getApplicationId());
			application.shutdown();
		}
			break;
		default:
			break;
		}

	}

}

/*
 * Keeps environments in a static concurrent map keyed by application id, so any code in the
 * process can register one and later look it up, remove it or list them all.
 */
package bsc.sdk.api.application.environment;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EnvironmentRegistry {

	private final static Map<String,Environment> registry = new ConcurrentHashMap<>();
	
	public static void registerEnvironment(Environment environment){
		
		if(environment != null){
			// ConcurrentHashMap rejects null keys, so an environment without an application id
			// throws NullPointerException here; a second environment with the same id replaces the
			// first.
			registry.put(environment.getApplicationId(),environment);
		}
	}
	
	public static void unregisterEnvironment(Environment environment){
		
		if(environment != null){
			unregisterEnvironment(environment.getApplicationId());
		}
	}
	
	public static void unregisterEnvironment(String applicationID){
		
		if(applicationID != null){
			registry.remove(applicationID);
		}
	}
	
	public static Environment getEnvironment(String applicationID){
		
		Environment result = null;
		
		if(applicationID != null){
			result = registry.get(applicationID);
		}
		
		return result;
	}
	
    public static Collection<Environment> getAllRegistryEntries(){
		// Returns a read-only view over the live map values, so it reflects later registrations
		// and removals.
		return Collections.unmodifiableCollection(registry.values());
	}
}

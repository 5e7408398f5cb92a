/*
 * Contract for mapping URIs, strings and objects to identifier instances. init binds the cache to
 * an Environment and shutdown stops it.
 */
package bsc.sdk.api;

import bsc.api.IIdentifiable;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.identifier.IIdentifier;

import java.net.URI;

public interface IIdentifierCache<T extends IIdentifier<O>, O extends IIdentifiable> {

	public T getIdentifierInstance(URI uri);

	public T getIdentifierInstance(O object);

	public T getIdentifierInstance(String fullQualifiedIdentifiableString);
	
	/**
	 * The flag chooses between parsing the string as a URI and a plain cache lookup.
	 */
	public T getIdentifierInstance(String fullQualifiedIdentifiableString, boolean verifyURI);

	public void init(Environment environment);

	public void shutdown();
	
	public Environment getEnvironment();
}

/*
 * Contract for a URI-based handle to one identifiable object: loading, checking, saving, updating
 * and deleting it, plus its scheme, environment and URI.
 */
package bsc.sdk.api.application.identifier;

import bsc.api.IIdentifiable;
import bsc.sdk.api.application.environment.Environment;

import java.net.URI;

public interface IIdentifier<T extends IIdentifiable> {

	public String getFullQualifiedIdentifiableString();

	public T getObjectInstance();

	public boolean deleteObject();

	public boolean updateObject(T p_object);

	public boolean saveObject();

	public String getScheme();

	public boolean objectExists();

	public Environment getEnvironment();

	public URI getURI();

}

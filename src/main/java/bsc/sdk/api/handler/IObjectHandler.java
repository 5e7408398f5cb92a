/*
 * Contract for an identifiable object handler that decides which API objects it accepts and
 * exposes its extension, handler id, environment and URI.
 */
package bsc.sdk.api.handler;

import bsc.api.IApiObject;
import bsc.api.IIdentifiable;
import bsc.sdk.api.application.environment.Environment;

import java.net.URI;

public interface IObjectHandler extends IIdentifiable, IHandleExecutor
{
	boolean isSupported(IApiObject object);
	
	String getExtensionID();
	
	String getHandlerID();

	Environment getEnvironment();

	URI getURI();
}

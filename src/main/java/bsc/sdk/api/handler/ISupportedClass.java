/*
 * Contract for reporting the API object class a component handles.
 */
package bsc.sdk.api.handler;

import bsc.api.IApiObject;

public interface ISupportedClass
{
	Class<? extends IApiObject> getSupportedClass();
}

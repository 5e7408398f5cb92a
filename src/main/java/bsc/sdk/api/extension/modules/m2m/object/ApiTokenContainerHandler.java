/*
 * Handles M2M API objects by accepting only ApiTokenContainer instances and passing a shared
 * static executor to the AObjectHandler base; the default executor answers every object with an
 * OkResult.
 */
package bsc.sdk.api.extension.modules.m2m.object;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.modules.m2m.model.ApiTokenContainer;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.IHandleExecutor;
import bsc.sdk.api.handler.object.AObjectHandler;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ApiTokenContainerHandler extends AObjectHandler {

	/**
	 * Shared by all instances, and its current value is handed to the base constructor, so a
	 * replacement set later reaches only handlers built afterwards.
	 */
	private static IHandleExecutor executor = new IHandleExecutor() {
		
		@Override
		public Result doHandle(
				TransceiverIdentifier identifier, IApiObject object) {
			return new OkResult();
		}
	};	
	
	public ApiTokenContainerHandler(Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.M2M, enviromentSettings, executor);
	}

	public static IHandleExecutor getExecutor() {
		return executor;
	}

	public static void setExecutor(IHandleExecutor executor) {
		ApiTokenContainerHandler.executor = executor;
	}

	@Override
	public boolean isSupported(IApiObject object) {
		return object instanceof ApiTokenContainer;
	}

}

package bsc.sdk.api.extension.modules.teachin.object;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.modules.teachin.model.DeviceInfo;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.IHandleExecutor;
import bsc.sdk.api.handler.object.AObjectHandler;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

/**
 * Handle {@link DeviceInfo}s for teach in.
 */
public class DeviceInfoHandler extends AObjectHandler {

	/** default executor rejects every object as an unsupported operation */
	private static IHandleExecutor executor = new IHandleExecutor() {
		@Override
		public Result doHandle(TransceiverIdentifier identifier, IApiObject object) {
			// Every object is refused until setExecutor installs another executor.
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};
	public static IHandleExecutor getExecutor() {
		return executor;
	}
	/**
	 * The constructor reads this field, so a new executor reaches only handlers built after this
	 * call. Handlers built earlier keep the executor they were given.
	 */
	public static void setExecutor(IHandleExecutor executor) {
		DeviceInfoHandler.executor = executor;
	}
	/**
	 * Default constructor using given environment settings.
	 * 
	 * @param enviromentSettings used {@link Environment} for handler setup, not null
	 */
	public DeviceInfoHandler(Environment enviromentSettings) {
		// Binds this handler to the teach-in extension and to whatever executor is current at this
		// moment.
		super(Enumerations.EXTENSION_ID.TEACHIN, enviromentSettings, executor);
	}

	@Override
	public boolean isSupported(IApiObject object) {
		// Only DeviceInfo objects and their subclasses are accepted.
		return object instanceof DeviceInfo;
	}
}

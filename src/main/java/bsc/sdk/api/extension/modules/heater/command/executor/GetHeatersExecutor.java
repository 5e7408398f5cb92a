/*
 * Executor for the get-heaters command, built on the generic get-objects-by-type executor, limited
 * to IHeaterDevice objects under the HEATER extension id.
 */
package bsc.sdk.api.extension.modules.heater.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.heater.commands.GetHeatersCommand;
import bsc.api.modules.heater.model.IHeaterDevice;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.AGetObjectsByTypeExecutor;
import bsc.sdk.api.handler.command.Executable;

public class GetHeatersExecutor extends AGetObjectsByTypeExecutor<GetHeatersCommand> {

	/**
	 * Starts as null, unlike the executables of the other heater executors.
	 */
	protected static Executable<GetHeatersCommand> executable = null;

	public static Executable<GetHeatersCommand> getExecutable() {
		return GetHeatersExecutor.executable;
	}

	public GetHeatersExecutor(Environment enviromentSettings) {
		// The executable current at construction and the IHeaterDevice type filter go to the
		// superclass.
		super(Enumerations.EXTENSION_ID.HEATER, executable, enviromentSettings, IHeaterDevice.class);
	}

	public static void setExecutable(Executable<GetHeatersCommand> executable) {
		GetHeatersExecutor.executable = executable;
	}

}

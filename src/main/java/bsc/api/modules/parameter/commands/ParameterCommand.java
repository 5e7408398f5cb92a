package bsc.api.modules.parameter.commands;

import bsc.api.basic.commands.Command;

/**
 * Command of the parameter module; it carries no parameters.
 */
public class ParameterCommand extends Command implements ICommandsParameter {

	/**
	 * Keep this value fixed so serialized commands still deserialize.
	 */
	private static final long serialVersionUID = 3387499978909265848L;

}

package bsc.api.modules.tf.commands;

/**
 * Updates a sequence of the tap function named by the inherited ID.
 */
public class UpdateTapSequenceCommand extends ATapFunctionCommand {

	/**
	 * Fixed serialVersionUID; changing it breaks deserializing previously serialized commands.
	 */
	private static final long serialVersionUID = 7817406236205334927L;

}

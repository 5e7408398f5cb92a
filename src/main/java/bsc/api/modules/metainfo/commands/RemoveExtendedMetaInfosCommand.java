package bsc.api.modules.metainfo.commands;

/**
 * A command for removing extended meta information
 *
 */
public class RemoveExtendedMetaInfosCommand extends AMetaInfoCommand
{

	/**
	 * SerialVersionUID for serialization
	 */
	private static final long serialVersionUID = -6889265992829641831L;

	/**
	 * The metaID names the set of meta information whose extended entries are removed.
	 */
	public RemoveExtendedMetaInfosCommand (String metaID) {
		// The metaID is passed on unchanged to AMetaInfoCommand.
		super (metaID);
	}

}

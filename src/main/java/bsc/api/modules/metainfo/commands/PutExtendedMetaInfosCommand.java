package bsc.api.modules.metainfo.commands;

/**
 * A command for putting extended meta information
 *
 */
public class PutExtendedMetaInfosCommand extends AMetaInfoCommand
{

	/**
	 * SerialVersionUID for serialization
	 */
	private static final long serialVersionUID = 2423108373443090999L;

	/**
	 * The metaID names the set of meta information whose extended entries are put.
	 */
	public PutExtendedMetaInfosCommand (String metaID) {
		// The metaID is passed on unchanged to AMetaInfoCommand.
		super (metaID);
	}

}

package bsc.api.modules.metainfo.commands;

/**
 * A command for getting extended meta information    
 *
 */
public class GetExtendedMetaInfosCommand extends AMetaInfoCommand
{

	/**
	 * SerialVersionUID for serialization
	 */
	private static final long serialVersionUID = 3176746515874622348L;

	/**
	 * The metaID names the set of meta information whose extended entries are requested.
	 */
	public GetExtendedMetaInfosCommand (String metaID) {
		super (metaID);
	}

}

package bsc.api.modules.alexa.commands;

/**
 * Updates, i.e. removes, alexa cache entries; it carries no parameters.
 */
public class UpdateCache extends AAlexaCommand {

    /**
     * Fixed serial version; changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = -9161238656636105824L;

}

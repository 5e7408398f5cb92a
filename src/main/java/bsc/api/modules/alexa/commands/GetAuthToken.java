package bsc.api.modules.alexa.commands;

/**
 * Cloud based alexa authorisation request; it carries no parameters.
 */
public class GetAuthToken extends AAlexaCommand {

    /**
     * Explicit value keeps serialized instances readable across compatible class changes.
     */
    private static final long serialVersionUID = -1280311788854937676L;

}

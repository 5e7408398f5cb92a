package bsc.api.modules.alexa.commands;

/**
 * Revokes the alexa authorisation; it carries no parameters.
 */
public class RevokeAuthToken extends AAlexaCommand {

    /**
     * A fixed value keeps serialized instances compatible after compatible class edits.
     */
    private static final long serialVersionUID = -492987661641422471L;

}

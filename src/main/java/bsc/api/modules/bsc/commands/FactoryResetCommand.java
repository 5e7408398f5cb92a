package bsc.api.modules.bsc.commands;

import bsc.api.basic.commands.Command;

/**
 * Command will trigger a factory reset on the device.
 * In general it's the same as the {@link ResetCommand} with
 * the additional flag resetCredentials, which will override
 * the defaults and make a full reset.
 *
 *
 */
public class FactoryResetCommand extends Command implements ICommandsBSC {

    /**
     * Kept fixed so serialized commands stay readable across builds.
     */
    private static final long serialVersionUID = 6685523163703869795L;

    /**
     * Defaults to true, so a factory reset clears the credentials unless this is set to false.
     */
    private boolean resetCredentials = true;

    /**
     * Will reset the credentials
     * @return true if the credentials are reset
     */
    public boolean isResetCredentials() {
        return resetCredentials;
    }

    /**
     * Set to true to reset the credentials
     * @param resetCredentials true to reset the credentials
     */
    public void setResetCredentials(final boolean resetCredentials) {
        this.resetCredentials = resetCredentials;
    }


}

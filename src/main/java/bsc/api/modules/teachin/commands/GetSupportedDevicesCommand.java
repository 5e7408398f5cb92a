package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that requests the supported devices, restricted to actors unless onlyActors is set to
 * false.
 */
public class GetSupportedDevicesCommand extends Command implements ICommandsTeachin {

    private static final long serialVersionUID = 5607313856346881447L;

    /**
     * Defaults to true, so the no-argument constructor asks for actors only.
     */
    private boolean onlyActors = true;

    /**
     * Konstruktor.
     */
    public GetSupportedDevicesCommand() {
        super();
    }

    /**
     * Konstruktor.
     */
    public GetSupportedDevicesCommand(boolean onlyActors) {
        super();
        this.onlyActors = onlyActors;
    }

    /**
     * Gibt die onlyActors zurück.
     *
     * @return the onlyActors
     */
    public boolean isOnlyActors() {
        return this.onlyActors;
    }

    /**
     * Setzt die onlyActors neu.
     *
     * @param onlyActors
     *            the onlyActors to set
     */
    public void setOnlyActors(boolean onlyActors) {
        this.onlyActors = onlyActors;
    }
}

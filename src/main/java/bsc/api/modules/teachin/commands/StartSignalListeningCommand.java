package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

/**
 * Applikation forciert in den Lernmodus zu wechseln.
 * 
 */
public class StartSignalListeningCommand extends Command implements ICommandsTeachin {
    private static final long serialVersionUID = -2606414715404121893L;

    /**
     * Die Referenz-ID für den Trigger.
     */
    private String referenceID = null;

    /**
     * Konstruktor.
     */
    public StartSignalListeningCommand() {
    }

    public StartSignalListeningCommand(String referenceID) {
        setreferenceID(referenceID);
    }

    /**
     * Gibt die referenceID zurück.
     *
     * @return the referenceID
     */
    public String getreferenceID() {
        return this.referenceID;
    }

    /**
     * Setzt die referenceID neu.
     *
     * @param referenceID
     *            the referenceID to set
     */
    public void setreferenceID(String referenceID) {
        this.referenceID = referenceID;
    }

}

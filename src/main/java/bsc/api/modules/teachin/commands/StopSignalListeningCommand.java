package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

/**
 * Applikation forciert aus Lernmodus zum Basisevent zurückzukehren.
 * 
 */
public class StopSignalListeningCommand extends Command implements ICommandsTeachin {
    private static final long serialVersionUID = 837026487882396424L;

    /**
     * Konstruktor.
     */
    public StopSignalListeningCommand() {
    }
}

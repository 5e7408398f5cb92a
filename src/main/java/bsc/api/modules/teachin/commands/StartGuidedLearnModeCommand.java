package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

/**
 * Command that starts guided learn mode for a device in the chosen language.
 */
public class StartGuidedLearnModeCommand extends ADeviceCommand implements ICommandsTeachin {
    private static final long serialVersionUID = -3696185960924049264L;

    public enum Language {
        GE, EN
    }

    /**
     * GE is used unless setLanguage is called.
     */
    private Language language = Language.GE;

    /**
     * Konstruktor.
     */
    public StartGuidedLearnModeCommand( String deviceID ) {
        super(deviceID);
    }

    /**
     * Gibt die language zurück.
     *
     * @return the language
     */
    public Language getLanguage() {
        return this.language;
    }

    /**
     * Setzt die language neu.
     *
     * @param language
     *            the language to set
     */
    public void setLanguage(Language language) {
        this.language = language;
    }

}

package bsc.api.modules.alexa.commands;

/**
 * Activates the device update on each new value pushed from the cloud; it carries no parameters.
 */
public class SetDeviceLiveUpdate extends AAlexaCommand {

    /**
     * Declared explicitly so compatible class changes keep serialized data readable.
     */
    private static final long serialVersionUID = 4743056997120824991L;

}

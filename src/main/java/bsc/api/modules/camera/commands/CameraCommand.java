package bsc.api.modules.camera.commands;

import bsc.api.basic.commands.Command;

/**
 * Базовая команда, адресованная одной видеокамере по её идентификатору
 */
public abstract class CameraCommand
        extends Command
        implements ICommandsCamera {
    private static final long serialVersionUID = 690147668686335551L;

    /**
     * The camera ID is stored as given; an empty ID is used for reflective creation.
     */
    private String cameraID;

    /**
     * Null is not rejected here, so getCameraID can return null.
     */
    public CameraCommand(String cameraID) {
        this.cameraID = cameraID;
    }

    public String getCameraID() {
        return cameraID;
    }
}

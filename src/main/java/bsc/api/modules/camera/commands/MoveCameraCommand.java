/*
 * Command asking the camera with the given ID to move in a direction, which starts as HOME and can
 * be changed through the setter.
 */
package bsc.api.modules.camera.commands;

import bsc.api.Enumerations;

/**
 * Команда на перемещение камеры в указанное положение
 */
public class MoveCameraCommand
        extends CameraCommand {
    private static final long serialVersionUID = 7702343539032725131L;

    private Enumerations.CameraDirection cameraDirection;

    /**
     * Kept private and marked unused; it sets an empty camera ID and the same HOME default.
     */
    @SuppressWarnings("unused")
    private MoveCameraCommand() {
        super("");

        cameraDirection = Enumerations.CameraDirection.HOME;
    }

    public MoveCameraCommand(String cameraID) {
        super(cameraID);

        cameraDirection = Enumerations.CameraDirection.HOME;
    }

    public void setCameraDirection(Enumerations.CameraDirection cameraDirection) {
        this.cameraDirection = cameraDirection;
    }

    public Enumerations.CameraDirection getCameraDirection() {
        return cameraDirection;
    }
}

/*
 * Command to stop the camera with the given ID; it carries no other fields.
 */
package bsc.api.modules.camera.commands;

/**
 * Команда на остановку указанной камеры
 */
public class StopCameraCommand
        extends CameraCommand {
    private static final long serialVersionUID = 9030911809971815103L;

    public StopCameraCommand(String cameraID) {
        super(cameraID);
    }
}

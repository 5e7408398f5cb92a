/*
 * Command to start the camera with the given ID; it carries no other fields.
 */
package bsc.api.modules.camera.commands;

/**
 * Команда на запуск указанной камеры
 */
public class StartCameraCommand
        extends CameraCommand {
    private static final long serialVersionUID = -2531808097134680378L;

    public StartCameraCommand(String cameraID) {
        super(cameraID);
    }
}

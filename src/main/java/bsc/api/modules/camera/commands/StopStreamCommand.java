package bsc.api.modules.camera.commands;

/**
 * Команда на остановку передачи видео/аудио потока с указанной камеры
 */
public class StopStreamCommand
        extends CameraCommand {
    private static final long serialVersionUID = 4983668300945483903L;

    /**
     * The camera ID is the only parameter; it stops the stream from that camera.
     */
    public StopStreamCommand(String cameraID) {
        super(cameraID);
    }
}

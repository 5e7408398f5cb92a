/*
 * Command to start streaming from a camera, carrying its settings as plain fields with defaults:
 * video on in MJPEG at 320 by 240, audio off with PCM chosen, and fpm of 60. Each setter stores
 * its argument exactly as given.
 */
package bsc.api.modules.camera.commands;

import bsc.api.Enumerations;
import bsc.api.modules.core.model.common.Point;

/**
 * Команда на запуск передачи видеопотока
 */
public class StartStreamCommand extends CameraCommand {
    private static final long serialVersionUID = -4399244741787758960L;

    private boolean videoEnabled = true;
    private Enumerations.VideoEncoding videoEncoding = Enumerations.VideoEncoding.MJPEG;
    /**
     * Built with 320 and 240 as its two arguments; getVideoResolution returns this same instance
     * rather than a copy.
     */
    private Point videoResolution = new Point(320, 240);
    /**
     * Audio starts off, yet audioEncoding already holds PCM, so an encoding is set if audio is
     * later enabled.
     */
    private boolean audioEnabled = false;
    private Enumerations.AudioEncoding audioEncoding = Enumerations.AudioEncoding.PCM;
    /**
     * setFpm accepts any int without a range check.
     */
    private int fpm = 60;

    /**
     * Private and marked unused; it gives an empty camera ID and keeps every default above.
     */
    @SuppressWarnings("unused")
    private StartStreamCommand() {
        super("");
    }

    public StartStreamCommand(String cameraID) {
        super(cameraID);
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    public Enumerations.VideoEncoding getVideoEncoding() {
        return videoEncoding;
    }

    public void setVideoEncoding(Enumerations.VideoEncoding videoEncoding) {
        this.videoEncoding = videoEncoding;
    }

    public Point getVideoResolution() {
        return videoResolution;
    }

    public void setVideoResolution(Point videoResolution) {
        this.videoResolution = videoResolution;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    public Enumerations.AudioEncoding getAudioEncoding() {
        return audioEncoding;
    }

    public void setAudioEncoding(Enumerations.AudioEncoding audioEncoding) {
        this.audioEncoding = audioEncoding;
    }

    public int getFpm() {
        return fpm;
    }

    public void setFpm(int fpm) {
        this.fpm = fpm;
    }
}

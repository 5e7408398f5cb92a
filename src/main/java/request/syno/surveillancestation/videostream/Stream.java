/*
 * Builds the version 1 Stream request for the video stream API: the entry string, then the camera
 * id and stream format parameters.
 */
package request.syno.surveillancestation.videostream;

import request.syno.helper.CAMERA_ID;

import response.Response;

public class Stream extends VideoStream {
    public static final String MJPEG = "mjpeg";
    public static final String HLS = "hls";
    /**
     * Defaults to MJPEG; setStreamFormat accepts any string, with MJPEG and HLS as the provided
     * values.
     */
    private String streamFormat = MJPEG;
    private CAMERA_ID cameraID;

    public Stream() {
        super("1", "Stream");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&cameraId=");
        // cameraID has no null check, so setCameraID must run before this.
        sb.append(cameraID.getRawCameraId());
        sb.append("&format=");
        sb.append(streamFormat);
        return sb.toString();
    }

    public void setStreamFormat(String streamFormat) {
        this.streamFormat = streamFormat;
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return null;
    }

    public void setCameraID(CAMERA_ID cameraID) {
        this.cameraID = cameraID;
    }

}

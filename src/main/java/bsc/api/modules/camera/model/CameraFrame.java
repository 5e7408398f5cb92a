package bsc.api.modules.camera.model;

import bsc.api.IApiObject;

/**
 * Single frame of a camera's video stream; the QoS layer keeps only the latest frame per camera ID.
 */
public class CameraFrame implements IApiObject, IModelCamera {
    private static final long serialVersionUID = 1630724871032624409L;

    private String cameraID;

    /**
     * Encoded picture as sent by the camera, stored by reference.
     */
    private byte[] data;

    /**
     * Leaves both the camera ID and the data null; getCameraID then returns null.
     */
    public CameraFrame() {
    }

    public CameraFrame(String cameraID, byte[] data) {
        this.cameraID = cameraID;
        this.data = data;
    }

    public String getCameraID() {
        return cameraID;
    }
}

package request.syno.helper;

import java.io.Serializable;

/**
 * Id of a camera on the recorder; built by Jackson from the numeric "id" of a camera list entry
 * and stored with the camera objects.
 */
public class CAMERA_ID implements Serializable {

    /**
     * Keep this value fixed so that stored camera objects still deserialize.
     */
    private static final long serialVersionUID = 3547213287710945121L;

    /**
     * Sent unchanged as the cameraId or idList value.
     */
    private int rawCameraId;

    public CAMERA_ID(int rawCameraId) {
        this.rawCameraId = rawCameraId;
    }

    public int getRawCameraId() {
        return rawCameraId;
    }
}

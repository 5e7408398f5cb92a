/*
 * Models a video camera as a device of type Camera, created empty, with an ID, or as a copy of
 * another camera.
 */
package bsc.api.modules.camera.model;

import bsc.api.Enumerations;
import bsc.api.IUpdateableObject;
import bsc.api.basic.model.ADevice;

/**
 * Видеокамера
 */
public class Camera
        extends ADevice
        implements IModelCamera {
    private static final long serialVersionUID = 8364959436110822431L;

    public Camera() {
        this("");
    }

    public Camera(String cameraID) {
        super(Enumerations.DeviceType.Camera);

        setDeviceID(cameraID);
    }

    public Camera(Camera camera) {
        // Unlike the other constructors this one sets no device type directly; whatever the object
        // holds comes from updateObject, which copies nothing when camera is null.
        updateObject(camera);
    }

    @Override
    public boolean updateObject(IUpdateableObject objectInstance) {
        if (!(objectInstance instanceof Camera)) return false;

        return super.updateObject(objectInstance);
    }
}

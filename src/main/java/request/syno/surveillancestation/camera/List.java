/*
 * Lists the cameras through the camera API, version 1, sending only the shared prefix, and maps
 * the answer to ListResponse.
 */
package request.syno.surveillancestation.camera;

import response.Response;
import response.syno.surveillancestation.camera.ListResponse;

/**
 * Lists the cameras of the recorder.
 */
public class List extends ACamera {

    public List() {
        super("1", "List");
    }

    @Override
    public String getFullRequestString() {
        return getEntryRequestString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return ListResponse.class;
    }
}

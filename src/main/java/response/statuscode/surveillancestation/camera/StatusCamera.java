/*
 * Turns the numeric code of a camera answer into a constant with its text. getErrorCode compares
 * the code with each constant in declaration order and returns the first match. For example, 402
 * gives ERROR_402 "Camera disabled.", and 200 gives STATUS_200 even though the method name speaks
 * of errors.
 */
package response.statuscode.surveillancestation.camera;

import java.util.Arrays;
import java.util.List;

public enum StatusCamera {
    STATUS_200(200, "ok"),
    ERROR_400(400, "Execution failed."),
    ERROR_401(401, "Parameter invalid."),
    ERROR_402(402, "Camera disabled."),
    ERROR_407(407, "CMS closed.");

    private String description;
    private int statusCode;

    StatusCamera(int statusCode, String description) {
        this.statusCode = statusCode;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getStatusCode() {
        return statusCode;
    }

    private boolean isStatusCode(int statusFromResponse) {
        return statusFromResponse == statusCode;
    }

    public static StatusCamera getErrorCode(int statusFromResponse) {
        // values() returns a new array each call, and asList only wraps it, so this is a linear
        // scan over the five constants.
        List<StatusCamera> list = Arrays.asList(values());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isStatusCode(statusFromResponse)) {
                return list.get(i);
            }
        }
        // Any other code, such as 100 or 105, falls back to ERROR_400 "Execution failed.".
        return ERROR_400;
    }

}

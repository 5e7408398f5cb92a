/*
 * Maps numeric status codes to enum entries with descriptions; 101 and 200 use STATUS_ names,
 * while 400 to 404 are errors such as a disabled camera or an insufficient license.
 */
package response.statuscode.surveillancestation.notification;

import java.util.Arrays;
import java.util.List;

public enum StatusSchedule {
    STATUS_101(101, "invalid parameter"),
    STATUS_200(200, "ok"),
    ERROR_400(400, "Execution failed."),
    ERROR_401(401, "Parameter invalid."),
    ERROR_402(402, "Camera disabled."),
    ERROR_403(403, "Insufficient license"),
    ERROR_404(404, "Code activation failed");

    private String description;
    private int statusCode;

    StatusSchedule(int statusCode, String description) {
        this.statusCode = statusCode;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Compares only the numeric code and is used solely by getErrorCode.
     */
    private boolean isStatusCode(int statusFromResponse) {
        return statusFromResponse == statusCode;
    }

    /**
     * Walks values() in declaration order, so 101 returns STATUS_101 and 402 returns ERROR_402
     * "Camera disabled.".
     */
    public static StatusSchedule getErrorCode(int statusFromResponse) {
        List<StatusSchedule> list = Arrays.asList(values());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isStatusCode(statusFromResponse)) {
                return list.get(i);
            }
        }
        // An unlisted code, for example 100, returns ERROR_400 rather than an ok entry.
        return ERROR_400;
    }

}

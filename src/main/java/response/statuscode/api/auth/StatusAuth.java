/*
 * Maps numeric status codes of the authentication API to enum entries with descriptions: 200 is
 * ok, 100 and 101 are generic errors, and 400 to 407 are login failures such as a bad password or
 * one-time password problems.
 */
package response.statuscode.api.auth;

import java.util.Arrays;
import java.util.List;

public enum StatusAuth {
    STATUS_200(200, "ok"),
    ERROR_100(100, "Unknown error"),
    ERROR_101(101, "The account parameter is not specified."),
    ERROR_400(400, "Invalid password."),
    ERROR_401(401, "Guest or disabled account."),
    ERROR_402(402, "Permission denied."),
    ERROR_403(403, "One time password not specified."),
    ERROR_404(404, "One time password authenticate failed."),
    ERROR_405(405, "App portal incorrect."),
    ERROR_406(406, "OTP code enforced."),
    ERROR_407(407, "Max Tries (if auto blocking is set to true).");

    private String description;
    private int statusCode;

    StatusAuth(int statusCode, String description) {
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
     * Private; compares only the numeric code, so descriptions play no part in lookup.
     */
    private boolean isStatusCode(int statusFromResponse) {
        return statusFromResponse == statusCode;
    }

    /**
     * Scans values() in declaration order and returns the first entry with an equal code; e.g. 404
     * gives ERROR_404 "One time password authenticate failed.".
     */
    public static StatusAuth getErrorCode(int statusFromResponse) {
        List<StatusAuth> list = Arrays.asList(values());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isStatusCode(statusFromResponse)) {
                return list.get(i);
            }
        }
        // Codes that are not listed, including an unexpected error code, are reported as
        // ERROR_100 "Unknown error".
        return ERROR_100;
    }

}

/*
 * Maps numeric API status codes to enum entries with readable descriptions, with 200 meaning ok
 * and 100 to 107 common errors.
 */
package response.statuscode;

import java.util.Arrays;
import java.util.List;

public enum Status {
    STATUS_200(200, "ok"),
    ERROR_100(100, "Unknown error"),
    ERROR_101(101, "Invalid Parameters"),
    ERROR_102(102, "API does not exist"),
    ERROR_103(103, "Method does not exist"),
    ERROR_104(104, "This API version is not supported"),
    ERROR_105(105, "Insufficient user privilege"),
    ERROR_106(106, "Connection time out"),
    ERROR_107(107, "Multiple login detected");

    private String description;
    private int statusCode;

    /**
     * Code and description are fixed for each constant and exposed through the getters below.
     */
    Status(int statusCode, String description) {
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
     * Private helper used only by getErrorCode to compare one entry's code.
     */
    private boolean isStatusCode(int statusFromResponse) {
        return statusFromResponse == statusCode;
    }

    /**
     * Linear search over values() in declaration order; codes are distinct, so at most one entry
     * matches, e.g. 105 returns ERROR_105.
     */
    public static Status getErrorCode(int statusFromResponse) {
        List<Status> list = Arrays.asList(values());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isStatusCode(statusFromResponse)) {
                return list.get(i);
            }
        }
        // Any unknown code, such as 999, maps to ERROR_100, so an unlisted error reads as "Unknown error".
        return ERROR_100;
    }

}

/*
 * Jackson target for replies that carry only a success flag, which stays false when absent.
 */
package response.helper;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VoidContainer {
    @JsonProperty("success")
    private boolean success = false;

    public boolean isSuccess() {
        return success;
    }

}

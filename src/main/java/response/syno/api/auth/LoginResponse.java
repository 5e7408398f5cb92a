/*
 * Login reply whose JSON data object maps onto an SID_Value and whose success flag maps onto a
 * boolean; useOwnParser returns false.
 */
package response.syno.api.auth;

import com.fasterxml.jackson.annotation.JsonProperty;

import response.Response;
import response.statuscode.api.auth.StatusAuth;
import response.syno.api.auth.answer.SID_Value;

/**
 * Response fur Login Request
 *
 *
 */
public class LoginResponse extends AuthResponse
{

    private static final long serialVersionUID = 7406777114628631825L;

    @JsonProperty("data")
    private SID_Value sidValue;

    @JsonProperty("success")
    private boolean success;

    @Override
    protected Response<StatusAuth, String> setValuesWithOwnParser(Response responseObject, String body)
    {
        return null;
    }

    @Override
    protected boolean useOwnParser()
    {
        return false;
    }

    /**
     * Null when the body carried no data field, since the field starts unset.
     */
    public SID_Value getSID()
    {
        return sidValue;
    }
}

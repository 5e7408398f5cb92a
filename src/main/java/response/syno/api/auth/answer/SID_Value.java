/*
 * Session data from a login reply, filled by Jackson from the sid and is_portal_port fields.
 */
package response.syno.api.auth.answer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SID_Value implements Serializable
{

    private static final long serialVersionUID = 7628598368128847766L;

    @JsonProperty("sid")
    private String sid;

    @JsonProperty("is_portal_port")
    private boolean is_portal_port;

    public SID_Value()
    {

    }

    /**
     * For sid abc this yields &_sid=abc; a null sid yields &_sid=null.
     */
    public String getSidSnippet()
    {
        return new StringBuilder("&_sid=").append(sid).toString();
    }
}

/*
 * Holds path and version range for the API named by API_Key.SYNO_Surveillance_Streaming, taken
 * from the matching key of an info reply.
 */
package response.syno.api.info;

import request.syno.helper.API_Key;

/**
 * Object Description, informations about an APIs.
 * 
 */
public class SYNO_SurveillanceStation_Streaming extends API_Description_Object
{

    private static final long serialVersionUID = -6172731277106644889L;

    protected SYNO_SurveillanceStation_Streaming()
    {
        super(API_Key.SYNO_Surveillance_Streaming.getAPIBezeichnung());
    }
}

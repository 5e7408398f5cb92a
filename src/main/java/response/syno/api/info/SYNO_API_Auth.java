/*
 * Description entry for the API named by API_Key.SYNO_API_Auth, filled in by QueryInfoResponse
 * during parsing.
 */
package response.syno.api.info;

import request.syno.helper.API_Key;

public class SYNO_API_Auth extends API_Description_Object
{

    private static final long serialVersionUID = -6172731277106644889L;

    public SYNO_API_Auth()
    {
        super(API_Key.SYNO_API_Auth.getAPIBezeichnung());
    }
}

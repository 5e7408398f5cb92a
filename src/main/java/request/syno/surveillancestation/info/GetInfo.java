/*
 * Requests info with method GetInfo, version 1; the full request is just the entry prefix from
 * Info, with no extra parameters.
 */
package request.syno.surveillancestation.info;

import response.Response;
import response.syno.surveillancestation.info.GetInfoResponse;

public class GetInfo extends Info{

    public GetInfo() {
        super("1","GetInfo");
    }

    @Override
    public String getFullRequestString() {
        return getEntryRequestString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return GetInfoResponse.class;
    }
}

package request.syno.api.info;

import connect.Connection;

import request.syno.Request;
import request.syno.helper.API_Key;
import request.syno.helper.RequestConstants;

import response.Response;
import response.syno.api.info.QueryInfoResponse;

/**
 * Asks the recorder for all its APIs. Its entry path is fixed, because the answer is what fills
 * the API storage that every other request reads its entry path from.
 */
public class Query extends Request {

    /**
     * This must not come from APIStorage, which is still empty until this query's answer is
     * parsed.
     */
    private static final String ENTRY = "query.cgi";

    public Query() {
        super(API_Key.SYNO_API_Info.getAPIBezeichnung(), "1", "Query");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(Connection.getDestinationIP());
        sb.append(RequestConstants.WEB.getRequestSnippet());
        sb.append(ENTRY);
        sb.append(RequestConstants.API.getRequestSnippet());
        sb.append(getAPIName());
        sb.append(RequestConstants.METHOD.getRequestSnippet());
        sb.append(this.METHOD_VALUE);
        sb.append(RequestConstants.VERSION.getRequestSnippet());
        sb.append(this.versionsnummer);
        sb.append("&query=ALL");
        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return QueryInfoResponse.class;
    }
}

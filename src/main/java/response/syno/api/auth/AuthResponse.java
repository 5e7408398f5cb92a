/*
 * Turns the HTTP reply to an authentication request into a StatusAuth code and a body string, then
 * reports and applies it. setHttpResponse first calls handleResponse, passes the numeric status
 * and the body to Connection.fireIAPIMessage, and only for STATUS_200 fills this object from the
 * body through fillResponseObjectString, with useOwnParser and setValuesWithOwnParser left to
 * subclasses.
 */
package response.syno.api.auth;

import connect.Connection;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

import response.Response;
import response.helper.ResponseContainer;
import response.statuscode.api.auth.StatusAuth;

/**
 * Response fur Login Request
 *
 *
 */
public abstract class AuthResponse extends Response<StatusAuth, String>
{

    private static final long serialVersionUID = -5965009159245709817L;

    @Override
    public ResponseContainer<StatusAuth, String> handleResponse(HttpResponse response)
    {
        int status = response.getStatusLine().getStatusCode();
        StatusAuth enumStatus = StatusAuth.getErrorCode(status);
        String content = "";
        if (enumStatus == StatusAuth.STATUS_200)
        {
            HttpEntity entity = response.getEntity();
            if (entity != null)
            {
                String temp = null;
                try
                {
                    // A read or parse failure leaves temp null, so the body becomes the empty
                    // string instead of an exception.
                    temp = EntityUtils.toString(entity);
                }
                catch (ParseException e)
                {
                }
                catch (IOException e)
                {
                }
                if (temp != null)
                {
                    content = temp;
                }
            }
        }
        else
        {
            // Other statuses discard the body but still consume the entity, so the container
            // carries an empty string.
            EntityUtils.consumeQuietly(response.getEntity());
        }
        return new ResponseContainer<StatusAuth, String>(enumStatus, content);
    }

    @Override
    public Response<StatusAuth, String> setHttpResponse(HttpResponse httpResponse)
    {

        ResponseContainer<StatusAuth, String> responseContainer = handleResponse(httpResponse);
        // The message fires for every reply, failed ones included, before any filling.
        Connection.fireIAPIMessage(responseContainer.getStatusCode().getStatusCode(),
                responseContainer.getAnswerValue());
        if (responseContainer.getStatusCode() == StatusAuth.STATUS_200)
        {
            return fillResponseObjectString(this, responseContainer.getAnswerValue());
        }
        return this;
    }
}

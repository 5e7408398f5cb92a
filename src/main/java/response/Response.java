/*
 * Base for typed responses that Apache HttpClient can use as a ResponseHandler, pairing a status
 * enum E with a payload T in a ResponseContainer. Subclasses choose through useOwnParser whether
 * they parse the body themselves or let Jackson map it onto their class.
 */
package response;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Serializable;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import response.helper.ResponseContainer;

public abstract class Response<E extends Enum, T> implements Serializable, ResponseHandler<ResponseContainer<E, T>> {
    private static final long serialVersionUID = 4399807396149656134L;

    public static Response getResponesObject(Class<? extends Response> responseClass) {
        try {
            // Needs an accessible no-argument constructor; any failure is printed and null is
            // returned.
            return responseClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public abstract Response<E, T> setHttpResponse(HttpResponse httpResponse);

    public Response<E, T> fillResponseObjectString(Response responseObject, String body) {
        Response<E, T> rueckgabe = null;
        // The flag and the parser come from responseObject, not this. Jackson builds a new
        // instance of that class and ignores unknown JSON fields, and a parse error yields null.
        if (responseObject.useOwnParser()) {
            System.out.println("body " + body);
            rueckgabe = setValuesWithOwnParser(responseObject, body);
        } else {
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            try {
                rueckgabe = mapper.readValue(body, responseObject.getClass());
            } catch (IOException e) {
                System.out.println("body " + body);
                e.printStackTrace();
            }
        }
        return rueckgabe;
    }

    protected abstract Response<E, T> setValuesWithOwnParser(Response responseObject, String body);

    protected abstract boolean useOwnParser();
}

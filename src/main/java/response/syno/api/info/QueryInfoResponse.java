/*
 * Reads the reply that lists the server's APIs and turns it into a list of API_Description_Object
 * entries, each with a path and a version range. setHttpResponse runs handleResponse to get a
 * Status and the body, notifies Connection, and on STATUS_200 passes the body to
 * fillResponseObjectString. useOwnParser returns true, and setValuesWithOwnParser does the JSON
 * work. It takes the first root field and matches each key beginning with SYNO to a fresh
 * description from API_Description_Object.getAPIList. It then copies path, minVersion and
 * maxVersion into that description and adds it to apiList.
 */
package response.syno.api.info;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import connect.Connection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

import response.Response;
import response.helper.ResponseContainer;
import response.statuscode.Status;

public class QueryInfoResponse extends Response<Status, String>
{

    private static final long serialVersionUID = 7879182902125441172L;

    private List<API_Description_Object> apiList = new ArrayList<API_Description_Object>();

    public QueryInfoResponse()
    {

    }

    @Override
    public ResponseContainer<Status, String> handleResponse(HttpResponse response)
    {
        int status = response.getStatusLine().getStatusCode();
        Status enumStatus = Status.getErrorCode(status);
        String content = "";
        if (enumStatus == Status.STATUS_200)
        {
            HttpEntity entity = response.getEntity();
            if (entity != null)
            {
                String temp = null;
                try
                {
                    // Read or parse errors leave temp null, giving an empty body.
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
            // Non-200 replies drop the body after consuming the entity.
            EntityUtils.consumeQuietly(response.getEntity());
        }
        return new ResponseContainer<Status, String>(enumStatus, content);
    }

    @Override
    public Response<Status, String> setHttpResponse(HttpResponse httpResponse)
    {
        ResponseContainer<Status, String> responseContainer = handleResponse(httpResponse);
        // Listeners hear about every reply, including failures.
        Connection.fireIAPIMessage(responseContainer.getStatusCode().getStatusCode(),
                responseContainer.getAnswerValue());
        if (responseContainer.getStatusCode() == Status.STATUS_200)
        {
            return fillResponseObjectString(this, responseContainer.getAnswerValue());
        }
        return this;
    }
    

    @Override
    protected boolean useOwnParser()
    {
        return true;
    }

    /**
     * @return the apiList
     */
    public List<API_Description_Object> getAPIList()
    {
        // Returns the live list; clearAPIList swaps in a new list instead of emptying this one, so
        // lists handed out earlier keep their entries.
        return apiList;
    }

    /**
     * @param apiObject the API object to add
     */
    public void addAPIObject(API_Description_Object apiObject)
    {
        if (apiList == null)
        {
            apiList = new ArrayList<API_Description_Object>();
        }
        // There is no duplicate check, so adding one object twice lists it twice.
        apiList.add(apiObject);
    }

    @Override
    protected Response<Status, String> setValuesWithOwnParser(Response responseObject, String body)
    {
        QueryInfoResponse rueckgabe = (QueryInfoResponse) responseObject;
        // Starts from an empty list so a repeated parse does not keep entries from an earlier
        // reply.
        rueckgabe.clearAPIList();
        try
        {
            JsonFactory jfactory = new JsonFactory();

            JsonParser jParser = jfactory.createParser(body);
            ObjectMapper mapper = new ObjectMapper();
            JsonNode rootNode = mapper.readTree(jParser);
            // The data object must be the first root field; an empty root makes next throw, and
            // the catch below returns the empty list.
            Iterator<Map.Entry<String, JsonNode>> rootIt = rootNode.fields();
            // the first root field holds the data object with the API descriptions
            Map.Entry<String, JsonNode> dataMap = rootIt.next();
            JsonNode dataNode = dataMap.getValue();
            Iterator<Map.Entry<String, JsonNode>> iterator = dataNode.fields();
            // Each call creates new description objects, so entries from this parse are not shared
            // with earlier responses.
            List<API_Description_Object> objectList = API_Description_Object.getAPIList();
            while (iterator.hasNext())
            {
                Map.Entry<String, JsonNode> objectField = iterator.next();
                API_Description_Object apiDescription = null;
                // Keys without the case-sensitive SYNO prefix are skipped.
                if (objectField.getKey().startsWith("SYNO"))
                {
                    JsonNode objectNode = objectField.getValue();
                    for (int i = 0; i < objectList.size(); i++)
                    {
                        // Names match ignoring case and the first match wins; a SYNO key with no
                        // matching description leaves apiDescription null and is dropped.
                        if (objectList.get(i).getAPIName().equalsIgnoreCase(objectField.getKey()))
                        {
                            apiDescription = objectList.get(i);
                            break;
                        }
                    }
                    Iterator<Map.Entry<String, JsonNode>> obIt = objectNode.fields();
                    if (apiDescription != null)
                    {
                        while (obIt.hasNext())
                        {
                            Map.Entry<String, JsonNode> mapIt = obIt.next();
                            // Other keys are ignored; a path that is not a JSON string becomes
                            // null and a version that is not numeric becomes 0.
                            if (mapIt.getKey().equals("path"))
                            {
                                apiDescription.setAPIEntry(mapIt.getValue().textValue());
                            }
                            else if (mapIt.getKey().equals("minVersion"))
                            {
                                apiDescription.setMinVersion(mapIt.getValue().intValue());
                            }
                            else if (mapIt.getKey().equals("maxVersion"))
                            {
                                apiDescription.setMaxVersion(mapIt.getValue().intValue());
                            }
                        }
                    }
                    if (apiDescription != null)
                    {
                        rueckgabe.addAPIObject(apiDescription);
                    }
                }
            }
            return rueckgabe;
        }
        catch (Exception e)
        {
            // Failures are only printed, and the list keeps the entries added before the failure.
            e.printStackTrace();
        }
        return rueckgabe;
    }

    public void clearAPIList()
    {
        apiList = new ArrayList<API_Description_Object>();
    }
}

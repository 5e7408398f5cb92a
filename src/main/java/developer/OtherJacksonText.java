/*
 * Reads the apilist resource as a JSON tree and treats the value of its first top-level field as a
 * map of API entries. For each key starting with "SYNO", it looks up the API_Description_Object
 * whose name matches the key ignoring case. It then copies path, minVersion and maxVersion into
 * that object. Keys with no matching description are printed but otherwise skipped. Finally, every
 * description in the list is printed.
 */
package developer;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import response.syno.api.info.API_Description_Object;

public class OtherJacksonText {

	public static void main(String[] args) throws URISyntaxException, JsonParseException, IOException{
		
		// File(URI) accepts only file URIs, so this works when the resource is a plain file but
		// throws IllegalArgumentException when it sits inside a jar.
		URL toFilePath = TestAPIAuflistung.class.getResource("/developer/apilist");
		File file = new File(toFilePath.toURI());
		JsonFactory jfactory = new JsonFactory();
		 
		/*** read from file ***/
		JsonParser jParser = jfactory.createParser(file);
	 	
		//jackson from Tree
		jParser.getCodec();
		final ObjectMapper mapper=new ObjectMapper();
		final JsonNode rootNode=mapper.readTree(jParser);
		final List<JsonNode> apiEntries=new ArrayList<JsonNode>();
		
		
		
		Iterator<Map.Entry<String, JsonNode>> rootIt=rootNode.fields();
		// Only the first top-level field is used; an empty root object makes next() throw
		// NoSuchElementException.
		final Map.Entry<String, JsonNode> dataMap=rootIt.next();
		final JsonNode dataNode=dataMap.getValue();
		
		Iterator<Map.Entry<String, JsonNode>> iterator=dataNode.fields();
		final List<API_Description_Object> objectList=API_Description_Object.getAPIList();
		
		final List<Object> results=new ArrayList<Object>();
		while(iterator.hasNext()) {
			final Map.Entry<String, JsonNode> objectField=iterator.next();
			System.out.println("key: "+objectField.getKey());
			
			API_Description_Object apiDescription=null;
			
			// The prefix test is case-sensitive, while the name lookup below ignores case.
			if(objectField.getKey().startsWith("SYNO")) {
				final JsonNode objectNode=objectField.getValue();
				
				for(int i=0;i<objectList.size();i++) {
					System.out.println("suche "+objectList.get(i).getAPIName());
					// The first matching description wins; later ones with the same name are never
					// updated.
					if(objectList.get(i).getAPIName().equalsIgnoreCase(objectField.getKey())) {
						apiDescription=objectList.get(i);
						break;
					}
				}
				
				Iterator<Map.Entry<String,JsonNode>> obIt=objectNode.fields();
				if(apiDescription!=null) {
					while(obIt.hasNext()) {
						final Map.Entry<String,JsonNode> mapIt=obIt.next();
						System.out.println("mapIT "+mapIt.getKey()+" : "+mapIt.getValue().asText());
						
						if(mapIt.getKey().equals("path")) {
							// textValue returns null for non-text nodes, and intValue returns 0
							// for non-numeric ones, so "minVersion":"1" written as a string stores
							// 0.
							apiDescription.setAPIEntry(mapIt.getValue().textValue());
						}else if(mapIt.getKey().equals("minVersion")) {
							apiDescription.setMinVersion(mapIt.getValue().intValue());
						}else if(mapIt.getKey().equals("maxVersion")) {
							apiDescription.setMaxVersion(mapIt.getValue().intValue());
						}
					}
				}
			}
		}
		
		// Runs after all entries are processed, so each description shows its final values.
		for(int i=0;i<objectList.size();i++) {
			
			System.out.println("ergbenis "+objectList.get(i).toString());
		}
	}
}

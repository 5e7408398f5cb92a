/*
 * Loads the apilist resource as text and binds it to QueryInfoResponse with lenient settings; any
 * parse or binding error propagates out of main as an exception.
 */
package developer;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Scanner;

import response.syno.api.info.QueryInfoResponse;

public class TestAPIAuflistung{

	
	public static void main(String[] args) throws JsonParseException, JsonMappingException, IOException, URISyntaxException {
		
		URL toFilePath = TestAPIAuflistung.class.getResource("/developer/apilist");
		File file = new File(toFilePath.toURI());
		
		// The \Z delimiter matches only at the end of input, so next() returns the whole file as
		// one token; an empty file throws NoSuchElementException.
		String content=new Scanner(file).useDelimiter("\\Z").next();
		
		System.out.println(content);
		
		final ObjectMapper mapper=new ObjectMapper();
		// Lets a single JSON value bind where a collection is declared, for example "x" becoming a
		// one-element list.
		mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
		// Unknown JSON fields are skipped instead of failing the read.
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		final QueryInfoResponse readValue = mapper.readValue(content, QueryInfoResponse.class);
		
	}
}

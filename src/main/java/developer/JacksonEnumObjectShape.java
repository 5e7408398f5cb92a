/*
 * Round-trips an enum through JSON as an object instead of a name string. Shape.OBJECT makes
 * Jackson write the annotated value field, and the custom deserializer reads the object back as a
 * tree. fromValue then maps that tree back to a constant.
 */
package developer;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;

public class JacksonEnumObjectShape { 
	
	public static void main(String[] args) throws IOException {
	    ObjectMapper mapper = new ObjectMapper();
	    
	    // Because of Shape.OBJECT, this produces {"value":"AA"} instead of "AA".
	    String json = mapper.writeValueAsString(JacksonEnumObjectShape.ReturnedRateType.AA);
	    
	    System.out.println(json);
	    
	    // The class-level @JsonDeserialize sends parsing through ReturnedRateTypeDeserializer.
	    ReturnedRateType retval = mapper.readValue(json, ReturnedRateType.class);
	    System.out.println(retval);
	    
	}
	
	 @JsonFormat(shape = JsonFormat.Shape.OBJECT)
	 @JsonDeserialize(using= ReturnedRateTypeDeserializer.class)
	 public static enum ReturnedRateType {
		 AA("AA"),BB("BB"),CC("CC");
		 
		 @JsonProperty("value")
		 private String value;
		 
		 private ReturnedRateType(final String value) {
			 this.value=value;
		 }
		 
		 @JsonCreator
		 public static ReturnedRateType fromValue(final JsonNode node) {

			 for(ReturnedRateType rt: ReturnedRateType.values()) {
				 if(rt.value.equals(node.get("value").asText())) {
					 return rt;
				 }
			 }
			 return null;
		 }
	 }
	 
	 
	 public static class ReturnedRateTypeDeserializer extends JsonDeserializer<ReturnedRateType>{

		@Override
		public ReturnedRateType deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
			// Reads the whole object as a tree so fromValue can look up the "value" field.
			JsonNode node=p.readValueAsTree();
			return ReturnedRateType.fromValue(node);
		}
		 
	 }
}

/*
 * Builds URIs that name API objects. Each URI has the scheme "IIdentifiableApiObject", the
 * application ID as user info, then the host, a kind segment and the URL-encoded IDs. Each of the
 * four builders returns null when any argument is null or when building the URI fails; on failure
 * it prints the stack trace first.
 */
package bsc.api;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;

public class ApiObjectIdentifier {

	
	public static URI getDeviceURI(String deviceID, String applicationID, String host) {
		
		if (deviceID == null || applicationID == null || host == null)
			return null;
		
		try {
			
			String str = IIdentifiableApiObject.class.getSimpleName() + "://" + applicationID +"@" + host + "/" + URLEncoder.encode("DEVICE", "UTF-8") + "/" + URLEncoder.encode(deviceID, "UTF-8");
			return new URI(str);
		} catch (URISyntaxException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static URI getSensorURI(String deviceID, String sensorID, String applicationID, String host) {
		if (deviceID == null || sensorID == null || applicationID == null || host == null)
			return null;
		
		try {
			// The device ID and sensor ID are encoded separately, so a slash inside either ID
			// becomes %2F and cannot add an extra path segment.
			String str = IIdentifiableApiObject.class.getSimpleName() + "://" + applicationID +"@" + host + "/" + URLEncoder.encode("SENSOR", "UTF-8") + "/" + URLEncoder.encode(deviceID, "UTF-8") + "/" + URLEncoder.encode(sensorID, "UTF-8");
			return new URI(str);
		} catch (URISyntaxException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static URI getGroupUri(String id, String applicationID, String host) {
		if (id == null || applicationID == null || host == null)
			return null;
		
		try {
			String str = IIdentifiableApiObject.class.getSimpleName() + "://" + applicationID +"@" + host + "/" + URLEncoder.encode("GROUP", "UTF-8") + "/" + URLEncoder.encode(id, "UTF-8");
			return new URI(str);
		} catch (URISyntaxException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	public static URI getTapFunctionUri(String id, String applicationID, String host) {
		if (id == null || applicationID == null || host == null)
			return null;
		
		try {
			String str = IIdentifiableApiObject.class.getSimpleName() + "://" + applicationID +"@" + host + "/" + URLEncoder.encode("TAPFUNCTION", "UTF-8") + "/" + URLEncoder.encode(id, "UTF-8");
			return new URI(str);
		} catch (URISyntaxException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return null;
	}
}

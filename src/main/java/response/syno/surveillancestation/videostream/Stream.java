/*
 * Declares a video stream response whose answer value type is a JavaFX Image. Each override gives
 * a fixed result: useOwnParser is false, and handleResponse, setHttpResponse and
 * setValuesWithOwnParser all return null. As a result, callers get neither a status nor an image
 * back from it.
 */
package response.syno.surveillancestation.videostream;

import java.io.IOException;

import javafx.scene.image.Image;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;

import response.Response;
import response.helper.ResponseContainer;
import response.statuscode.surveillancestation.videostream.StatusVideoStreaming;

public class Stream extends Response<StatusVideoStreaming, Image>
{
	public Stream()
	{

	}	

	@Override
	protected boolean useOwnParser()
	{
		return false;
	}

	/**
	 * Returns null rather than a ResponseContainer, so a caller that reads the status code from
	 * the result has no container to read.
	 */
	@Override
	public ResponseContainer<StatusVideoStreaming, Image> handleResponse(HttpResponse httpResponse)
			throws ClientProtocolException, IOException
	{
		return null;
	}

	@Override
	public Response<StatusVideoStreaming, Image> setHttpResponse(HttpResponse httpResponse)
	{
		return null;
	}

	@Override
	protected Response<StatusVideoStreaming, Image> setValuesWithOwnParser(Response responseObject, String body)
	{
		return null;
	}
}

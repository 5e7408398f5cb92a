package bsc.sdk.api.handler;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.identifier.AIdentifier;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Objects;

public class ObjectHandlerIdentifier extends AIdentifier<IObjectHandler>
{
	/**
	 * Public, static and not final, so changing it alters which path part every later constructor
	 * reads.
	 */
	public static int OBJECT_HANDLER_ID_PART = 0;
	private final String handlerID;
	
	public ObjectHandlerIdentifier(URI uri) throws URISyntaxException
	{
		super(uri);
		handlerID = getPathPart(OBJECT_HANDLER_ID_PART);
	}
	
	public String getHandlerID()
	{
		return handlerID;
	}

	public static URI generateURI(String handlerId, String applicationID, String hostId)
	{
		// If any part is null, the method returns null instead of a URI.
		if(handlerId == null || applicationID == null || hostId == null)
		{
			return null;
		}
		
		try 
		{
			String uri = IObjectHandler.class.getSimpleName() + "://" + applicationID + "@" + hostId + "/" + URLEncoder.encode(handlerId, "UTF-8");
	    	return new URI(uri);
		} 
		catch (URISyntaxException | UnsupportedEncodingException e)
		{
			e.printStackTrace();
		} 
		
		
		// Reached only when building the URI failed, after the exception's stack trace has been
		// printed.
		return null;
	}

	public static URI generateURI(String name, Environment enviromentSettings)
	{
		// Fails fast on a null environment, then builds the URI from the environment's application
		// and host ids.
		return generateURI(name, Objects.requireNonNull(enviromentSettings, "enviromentSettings must not be null!").getApplicationId(), enviromentSettings.getHostID());
	}

	
	public static ObjectHandlerIdentifier createIdentifierInstance(String handlerId, Environment enviromentSettings) throws URISyntaxException 
	{
		return new ObjectHandlerIdentifier(generateURI(handlerId, enviromentSettings));
	}
	
	public static ObjectHandlerIdentifier createIdentifierInstance(IObjectHandler objectHandler, Environment enviromentSettings) throws URISyntaxException 
	{
		return new ObjectHandlerIdentifier(generateURI(Objects.requireNonNull(objectHandler, "objectHandler must not be null!").getHandlerID(), enviromentSettings));
	}	

	@Override
	public IObjectHandler getObjectInstance()
	{
		return environment.getHandleManager().getObjectInstance(this);
	}

	@Override
	public boolean deleteObject()
	{
		return environment.getHandleManager().removeHandler(this);
	}

	@Override
	public boolean updateObject(IObjectHandler object)
	{
		// Always reports false and attempts no update.
		return false;
	}

	@Override
	public boolean saveObject()
	{
		return environment.getHandleManager().save(this);
	}

}

/*
 * Passes a notification to an executor only when the notification's runtime class equals the type
 * argument the subclass was declared with. The constructors check their arguments and then resolve
 * that type once, either directly from the generic superclass or by walking up the class
 * hierarchy. notificationReceived filters on the type and getSupportedClass reports it.
 * getExtension looks up the owning extension through the environment's extension manager using the
 * stored id.
 */
package bsc.sdk.api.extension.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.IExtension;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;
import bsc.sdk.tools.Tools;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AObjectNotificationListener<T extends INotification> implements IObjectNotificationListener
{

	/**
	 * Compared with equals, so instances of subclasses of this type are not delivered.
	 */
	private Class<T> clazz;
	private Environment environment;
	private String extensionId;
	private ANotificationExecutor<T> executor;

	protected final Logger logger = LoggerFactory.getLogger(getClass());

	public AObjectNotificationListener(Enumerations.EXTENSION_ID extensionId, ANotificationExecutor<T> executor, Environment enviroment)
	{
		this(Objects.requireNonNull(extensionId, "ExtensionId must not be null!").getId(), executor, enviroment);
	}

	@SuppressWarnings("unchecked")
	public AObjectNotificationListener(String extensionId, ANotificationExecutor<T> executor, Environment enviroment)
	{
		environment = Objects.requireNonNull(enviroment, "enviromentSettings must not be null!");
		this.extensionId = Objects.requireNonNull(extensionId, "ExtensionId must not be null!");
		this.executor = Objects.requireNonNull(executor, "executor must not be null!");

		Class<?> c = getClass();
		Type type = c.getGenericSuperclass();
		
		if(type instanceof ParameterizedType)
		{
			// Example: AddMetaDataHandler's generic superclass is
			// AVoiceControlNotification<AddMetaData>, so argument 0 is AddMetaData.
			clazz = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
		}
		else
		{
			// Resolve the type argument from the name of a generated class in the hierarchy
			String generatedClassName = c.getSimpleName();
			// Stops at the first class whose simple name contains the marker, or at Object when
			// none does.
			while(!generatedClassName.contains("$$006") && c != Object.class)
			{
				c = c.getSuperclass();
				generatedClassName = c.getSimpleName();
			}
			
			if(c == Object.class)
			{
				// Construction fails when no class in the chain carries the marker.
				throw new RuntimeException("Unable to resolve class");
			}
			
			clazz = (Class<T>) Tools.getActualTypeArguments(generatedClassName)[0];
		}
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public void notificationReceived(INotification object)
	{
		// Null and mismatched objects are ignored silently.
		if(object != null && object.getClass().equals(clazz))
		{
			logger.trace("Calling executor: " + executor.getClass().getName());
			executor.execute(this, (T) object);
		}
	}


	@Override
	public Class<?> getSupportedClass() 
	{
		return clazz;
	}

	public Environment getEnvironment()
	{
		return environment;
	}

	public String getExtensionId()
	{
		return extensionId;
	}
	
	public IExtension getExtension()
	{
		// Looked up on every call rather than cached.
		return getEnvironment().getExtensionManager().getExtension(getExtensionId());
	}


}

package bsc.sdk.kernel.bus.filter;

import bsc.sdk.kernel.bus.messages.IObjectContainer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;

import net.engio.mbassy.listener.IMessageFilter;
import net.engio.mbassy.subscription.SubscriptionContext;

/**
 * Filter that uses annotations to filter IObjectContainer objects.
 * 
 * <p>The filter settings are created using the annotation {@link ObjectContainerFilterSettings}.</p>
 * 
 *
 */
public class ObjectContainerFilter implements IMessageFilter<IObjectContainer> {

	/**
	 * The settings of this filter.
	 * 
	 * <p>Contains only a list of supported classes and if subclasses of this classes should be accepted.</p>
	 * 
	 *
	 */
	@Retention(RetentionPolicy.RUNTIME)
	public @interface ObjectContainerFilterSettings {
		public Class<?>[] supportedClasses() default {};
		public boolean acceptSubclasses() default true;
	}
	
	protected final Set<Class<?>> supportedClasses;
	protected boolean acceptSubclasses = true;
	
	public ObjectContainerFilter() {
		ObjectContainerFilterSettings settings = getClass().getAnnotation(ObjectContainerFilterSettings.class);
		if (settings != null) {
			this.acceptSubclasses = settings.acceptSubclasses();
		}
		this.supportedClasses = getSupportedClassesFromAnnotation(getClass(), this.acceptSubclasses);
	}
	
	@Override
	public boolean accepts(IObjectContainer message, SubscriptionContext context) {
		// Uses the runtime class of the contained object; a null object throws
		// NullPointerException.
		return checkClass(message.getObject().getClass());
	}
	
	protected boolean checkClass(Class<?> clazz) {
		// An exact match is tried first. The assignability scan below runs only when subclasses
		// are accepted.
		boolean matchFound = this.supportedClasses.contains(clazz);
		if (!matchFound && this.acceptSubclasses) {
			for (Class<?> c : this.supportedClasses) {
				matchFound = c.isAssignableFrom(clazz);
				if (matchFound) break;
			}
		}
		return matchFound;
	}
	
	/**
	 * Returns the set of supported classes declared by the {@link ObjectContainerFilterSettings} annotation of the given class.
	 * 
	 * @param clazz the class of the filter
	 * @param acceptSubclasses acceptSubclasses-flag
	 * @return a set of supported classes of this filter
	 */
	public static Set<Class<?>> getSupportedClassesFromAnnotation(Class<?> clazz, boolean acceptSubclasses) {
		Set<Class<?>> result = new HashSet<Class<?>>();
		ObjectContainerFilterSettings settings = clazz.getAnnotation(ObjectContainerFilterSettings.class);
		// With no annotation the set is empty, so the filter rejects every message.
		if (settings != null) {
			for (Class<?> c : settings.supportedClasses()) {
				result.add(c);
			}
		}
		return result;
	}

}

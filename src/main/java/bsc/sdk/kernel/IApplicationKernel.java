package bsc.sdk.kernel;

import bsc.sdk.kernel.modules.IKernelModule;

import java.lang.annotation.Documented;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;

/**
 * Interface of the global application kernel.
 * 
 * <p>Defines methods to access and handle modules (load and unload).</p>
 * 
 *
 */
public interface IApplicationKernel {

	/**
	 * Annotation used to parameterize an application kernel on a higher level.
	 * 
	 * <p>Must be available to receive a kernel settings impl, a base collection of modules to load and a collection of modules to blacklist.</p>  
	 * 
	 */
	@Documented
	@Inherited
	@Retention(RetentionPolicy.RUNTIME)
	@interface KernelSettings {
		/**
		 * Modules listed here are meant to be kept out of loading even when they appear among the
		 * modules to load.
		 */
		Class<? extends IKernelModule>[] blacklistedModules() default {};
		Class<? extends IKernelModule>[] staticModules() default {};
		/**
		 * The default is the interface itself, which cannot be instantiated; a reader can treat
		 * this value as "no settings implementation given".
		 */
		Class<? extends IKernelSettings> settingsImpl() default IKernelSettings.class;
	}

	/**
	 * Loads a module of the given class.
	 * 
	 * @param <T> the type of the module
	 * @param clazz the class of the module
	 * @return false, if the module already exists, true, otherwise.
	 */
	public <T extends IKernelModule> boolean loadModule(Class<T> clazz);
	/**
	 * Unloading reverses loadModule for the module registered under the given class.
	 */
	public <T extends IKernelModule> boolean unloadModule(Class<T> clazz);

	/**
	 * Returns a loaded module of the given class or null.
	 * 
	 * @param <T> the type of the module
	 * @param clazz the class of the module
	 * @return the loaded module instance or null, if there was no module of class T loaded before
	 */
	public <T extends IKernelModule> T getModule(Class<T> clazz);

	/**
	 * Returns all currently loaded modules that are assignable to type T.
	 * 
	 * @param <T> the type of expected modules
	 * @param clazz the class of the supertype
	 * @return a collection of all assignable modules
	 */
	public <T extends IKernelModule> Collection<T> getAssignableModules(Class<T> clazz);

	/**
	 * Shuts down the kernel.
	 */
	public void shutdown();

}

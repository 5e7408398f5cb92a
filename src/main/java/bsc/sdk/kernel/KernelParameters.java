package bsc.sdk.kernel;

import bsc.sdk.kernel.modules.IKernelModule;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Combined collection of parameters to handle kernel modules during creation, parameterization and destruction.
 * 
 * <p>Contains a main kernel settings implementation as well as an arbitrary collection of {@link IKernelModule}-classes to load and a collection of 
 * modules that must be blacklisted.</p>
 * 
 *
 */
public class KernelParameters {

	/**
	 * Null when created through the private constructor, which NoKernelParameters uses.
	 */
	protected final IKernelSettings kernelSettingsImpl;
	/**
	 * Hash sets, so duplicate classes are stored once and iteration order is not defined.
	 */
	protected final Collection<Class<? extends IKernelModule>> dynamicModules = new HashSet<>(); 
	protected final Collection<Class<? extends IKernelModule>> staticModules = new HashSet<>(); 
	protected final Collection<Class<? extends IKernelModule>> blacklistedModules = new HashSet<>();

	/**
	 * Simple unparameterized instance to signal a {@link IApplicationKernel} that there are no special settings to handle.
	 * 
	 */
	public static class NoKernelParameters extends KernelParameters {}

	/**
	 * Only NoKernelParameters reaches this; all module collections stay empty.
	 */
	private KernelParameters() { this.kernelSettingsImpl = null; }

	/**
	 * The cast below is checked by isAssignableFrom at run time, so the unchecked warning is
	 * suppressed.
	 */
	@SuppressWarnings("unchecked")
	public KernelParameters(IKernelSettings kernelSettingsImpl, Class<?>... dynamicModules) {		
		// A null array leaves the dynamic modules empty. Static and blacklisted modules are never
		// set by this constructor.
		if (dynamicModules != null) {
			Set<Class<? extends IKernelModule>> modulesToLoad = new HashSet<Class<? extends IKernelModule>>();
			// only classes implementing IKernelModule are kept
			for (Class<?> module : dynamicModules) {
				// Classes not implementing IKernelModule are dropped silently, for example
				// String.class. A null element throws NullPointerException here.
				if (IKernelModule.class.isAssignableFrom(module)) {
					modulesToLoad.add((Class<? extends IKernelModule>) module);
				}
			}

			this.dynamicModules.addAll(modulesToLoad);
		}

		this.kernelSettingsImpl = kernelSettingsImpl;
	}

	/**
	 * Constructs the parameters with kernel settings implementation, a collection of dynamic modules to load and static modules to load that cannot be unloaded during kernel shutdown.
	 * 
	 * @param kernelSettingsImpl the implementation of the {@link IKernelSettings} interface to use
	 * @param dynamicModules the collection of modules to load dynamically after the kernel startup
	 * @param staticModules the collection of static modules to load within the startup process and unload during the shutdown process
	 */
	public KernelParameters(IKernelSettings kernelSettingsImpl, Collection<Class<? extends IKernelModule>> dynamicModules, Collection<Class<? extends IKernelModule>> staticModules) {
		// A null blacklist is passed, which leaves the blacklist empty.
		this(kernelSettingsImpl, dynamicModules, staticModules, null);
	}

	/**
	 * Constructs the parameters with kernel settings implementation, a collection of dynamic modules to load, static modules to load that cannot be unloaded during kernel shutdown 
	 * and a collection of blacklisted modules, that are not loaded in the startup process.
	 * 
	 * @param kernelSettingsImpl the implementation of the {@link IKernelSettings} interface to use
	 * @param dynamicModules the collection of modules to load dynamically after the kernel startup
	 * @param staticModules the collection of static modules to load within the startup process and unload during the shutdown process
	 * @param blacklistedModules the collection of blacklisted modules that should not be loaded within the startup process
	 */
	public KernelParameters(IKernelSettings kernelSettingsImpl, Collection<Class<? extends IKernelModule>> dynamicModules, Collection<Class<? extends IKernelModule>> staticModules, Collection<Class<? extends IKernelModule>> blacklistedModules) {
		this.kernelSettingsImpl = kernelSettingsImpl;
		// Each null collection is skipped and its set stays empty; elements are copied, so later
		// changes to the argument do not show here.
		if (dynamicModules != null) {
			this.dynamicModules.addAll(dynamicModules);
		}
		if (staticModules != null) {
			this.staticModules.addAll(staticModules);
		}
		if (blacklistedModules != null) {
			this.blacklistedModules.addAll(blacklistedModules);
		}
	}

	/**
	 * Returns the kernel settings impl.
	 * 
	 * @return the kernel settings impl
	 */
	public IKernelSettings getKernelSettingsImpl() { return kernelSettingsImpl; }

	/**
	 * Returns the collection of modules to start dynamically.
	 * 
	 * @return the collection of dynamic modules
	 */
	public Collection<Class<? extends IKernelModule>> getDynamicModules() { return this.dynamicModules; }

	/**
	 * Returns the collection of modules to be loaded immediately that cannot be unloaded.
	 * 
	 * @return the collection of static modules
	 */
	public Collection<Class<? extends IKernelModule>> getStaticModules() { return this.staticModules; }

	/**
	 * Returns the collection of blacklisted modules.
	 * 
	 * @return the collection of blacklisted modules
	 */
	public Collection<Class<? extends IKernelModule>> getBlacklistedModules() { return this.blacklistedModules; }

}

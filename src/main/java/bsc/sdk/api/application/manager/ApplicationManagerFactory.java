/*
 * Holds a replaceable, process-wide factory for application managers. Callers use
 * createNewInstance, which delegates to whichever factory is currently the default, falling back
 * to one that builds ApplicationManager.
 */
package bsc.sdk.api.application.manager;

public abstract class ApplicationManagerFactory {

	private static ApplicationManagerFactory defaultFactory = null;

	public static ApplicationManagerFactory getDefaultFactory() {
		if (defaultFactory == null) {
			// Created lazily; passing null to setDefaultFactory makes the next call build a fresh
			// default factory.
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;

	}

	public static void setDefaultFactory(ApplicationManagerFactory factory) {

		defaultFactory = factory;
	}

	public static ApplicationManagerFactory createDefaultFactory() {
		return new ApplicationManagerFactory() {

			@Override
			public IApplicationManager createInstance() {
				return new ApplicationManager();
			}
		};

	}

	public abstract IApplicationManager createInstance();
	
	public static IApplicationManager createNewInstance() {
		return getDefaultFactory().createInstance();
	}
}

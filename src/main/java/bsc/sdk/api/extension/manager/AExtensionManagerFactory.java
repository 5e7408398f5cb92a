package bsc.sdk.api.extension.manager;

import bsc.sdk.api.extension.manager.impl.DefaultExtensionManager;

/**
 * The factory class to create {IExtensionManager} instances.
 */
public abstract class AExtensionManagerFactory
{

  /**
   * Lazily created, without synchronization, so concurrent first calls may each create a factory.
   */
  private static AExtensionManagerFactory defaultFactory = null;

  /**
   * Return the default factory for creating new {IExtensionManager} instances.
   *
   * @return The default factory.
   */
  public static AExtensionManagerFactory getDefaultFactory()
  {
    if (defaultFactory == null)
    {
      defaultFactory = createDefaultFactory();
    }

    return defaultFactory;
  }

  /**
   * Set a new default factory for creating {IExtensionManager} instances.
   *
   * @param factory The factory for creating {IExtensionManager} instances.
   */
  public static void setDefaultFactory(AExtensionManagerFactory factory)
  {
    // Passing null makes the next getDefaultFactory call create a new default factory.
    defaultFactory = factory;
  }

  /**
   * Create a new factory for creating {IExtensionManager} instances.
   *
   * @return A factory creating default extension managers.
   */
  public static AExtensionManagerFactory createDefaultFactory()
  {
    return new AExtensionManagerFactory()
    {
      @Override
      public IExtensionManager createInstance()
      {
        return new DefaultExtensionManager();
      }
    };
  }

  /**
   * Create a new {IExtensionManager} instance based on default factory.
   *
   * @return The {IExtensionManager} instance.
   */
  public static IExtensionManager createNewInstance()
  {
    return getDefaultFactory().createInstance();
  }

  /**
   * Create a new {IExtensionManager} instance.
   *
   * @return The {IExtensionManager} instance.
   */
  public abstract IExtensionManager createInstance();
}

package bsc.sdk.api.extension.modules.objecttag;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.objecttag.IModuleObjectTag;
import bsc.api.modules.objecttag.commands.ICommandsObjectTag;
import bsc.api.modules.objecttag.commands.offer.IOfferObjectTag;
import bsc.sdk.api.extension.AExtension;

/**
 * This class represents implementation of the object-tag extension of the server.
 *
 */
@Deprecated
public class ObjectTagExtension extends AExtension {
  /**
   * Meta-information key under which the tag is stored.
   */
  public static final String METAINFORMATION_TAG_KEY = "TAG";

  /**
   * Variable holds information about enabling all extensions of this type by default.
   */
  private static boolean enabledByDefault = true;

  /**
   * The constructor. The created extension is enabled according to {@link ObjectTagExtension#enabledByDefault}.
   */
  public ObjectTagExtension() {
    // The extension ID passed up here ties this extension to the OBJECT_TAG entry, the same ID
    // that the executors and the command handler use.
    super(Enumerations.EXTENSION_ID.OBJECT_TAG);
    // The static default is read once, at construction. A later call to setEnabledByDefault does
    // not change extensions that already exist; it only affects ones created afterwards.
    setEnabled(enabledByDefault);
  }

  /**
   * {@inheritDoc} In this extension, nothing is to be configured
   */
  @Override
  protected void _init() { //Nothing more to init
  }

  /**
   * {@inheritDoc} In this extension, nothing has to be shut down.
   */
  @Override
  public void shutdown() { //Nothing to shutdown
  }

  /**
   * The method that returns the desired class by {@link IModuleClass.CLASS_TYPE}.
   */
  @Override
  protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {
    // Starts as null, so a CLASS_TYPE with no case below also returns null.
    Class<? extends IModuleClass> clazz = null;
    switch (type) {
      case MODULE:
        clazz = IModuleObjectTag.class;
        break;
      case MODEL:
        // This extension has no model interface. Callers asking for MODEL get null and must handle
        // it.
        clazz = null;
        break;
      case COMMANDS:
        clazz = ICommandsObjectTag.class;
        break;
      case OFFER:
        clazz = IOfferObjectTag.class;
        break;
    }
    return clazz;
  }

  /**
   * This static method refers to static variable {@link ObjectTagExtension#enabledByDefault} from which is necessary to take the information about whether
   * the ObjectTag extension is to be enabled by default
   *
   * @return boolean
   */
  public static boolean isEnabledByDefault() {
    // Reads the shared static flag. It describes the default for new instances, not whether any
    // existing instance is enabled.
    return enabledByDefault;
  }

  /**
   * Set private variable enabledByDefault into hand value
   * @param enabledByDefault Boolean expression
   */
  public static void setEnabledByDefault(boolean enabledByDefault) {
    // Changes the default for every ObjectTagExtension constructed after this call. The field is
    // static and not volatile, so set it before instances are created on other threads.
    ObjectTagExtension.enabledByDefault = enabledByDefault;
  }
}

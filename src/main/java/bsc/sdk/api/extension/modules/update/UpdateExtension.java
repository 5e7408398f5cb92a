package bsc.sdk.api.extension.modules.update;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.update.IModuleUpdate;
import bsc.api.modules.update.commands.ICommandsUpdate;
import bsc.api.modules.update.commands.offer.IOfferUpdate;
import bsc.api.modules.update.model.IModelUpdate;
import bsc.sdk.api.extension.AExtension;

/**
 * 
 * The extension for the Update Module.
 * 
 * This class provides a hierarchy to the actual network module interface classes.
 * 
 * @see bsc.api.modules.update.IModuleUpdate
 * @see bsc.api.modules.update.model.IModelUpdate
 * @see bsc.api.modules.update.commands.ICommandsUpdate
 * @see bsc.api.modules.update.commands.offer.IOfferUpdate
 * 
 */
public class UpdateExtension extends AExtension {

  /**
   * Static, so changing it affects every UpdateExtension built later, not ones already
   * constructed.
   */
  private static boolean enabledByDefault = false;
  
  /**
   * Starts disabled unless setEnabledByDefault(true) ran before construction.
   */
  public UpdateExtension()
  {
    super(Enumerations.EXTENSION_ID.UPDATE);
    setEnabled(enabledByDefault);
  }

  @Override
  public void shutdown() {

  }

  @Override
  protected void _init() {
    // Nothing to do here
  }


  /**
   * Maps each class type to the matching update module interface; a type with no case returns
   * null, which callers must handle.
   */
  @Override
  protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type)
  {
    switch (type) {
      case COMMANDS:
        return ICommandsUpdate.class;

      case MODEL:
        return IModelUpdate.class;

      case MODULE:
        return IModuleUpdate.class;

      case OFFER:
        return IOfferUpdate.class;

      default:
        return null;
      }
   }
  
  /**
   * @return the enabledByDefault
   */
  public static boolean isEnabledByDefault()
  {
     return enabledByDefault;
  }

  
  /**
   * @param enabledByDefault the enabledByDefault to set
   */
  public static void setEnabledByDefault(boolean enabledByDefault)
  {
     UpdateExtension.enabledByDefault = enabledByDefault;
  }
}

package bsc.sdk.api.extension.modules.parameter;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.parameter.IModuleParameter;
import bsc.api.modules.parameter.commands.ICommandsParameter;
import bsc.api.modules.parameter.commands.offer.IOfferParameter;
import bsc.api.modules.parameter.model.IModelParameter;
import bsc.sdk.api.extension.AExtension;

/**
 * BSC-SDK-API
 *
 * @see AExtension
 */
public class ParameterExtension extends AExtension {

  /**
   * if the extension is by default enabled
   */
  private static boolean enabledByDefault = true;


  /**
   * Constructor of the Parameter Extension
   */
  public ParameterExtension() {
    super(Enumerations.EXTENSION_ID.PARAMETER);
    // Copies the static default at construction, so a later setEnabledByDefault does not change
    // extensions that already exist.
    setEnabled(enabledByDefault);
  }

  @Override
  public void shutdown() {
    // nothing have to be done in shutdown
  }

  @Override
  protected void _init() {
    // nothing to be init
  }

  @Override
  protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {

    // Maps each class type to the Parameter interface of that role. Any type not listed returns
    // null.
    switch(type){
      case COMMANDS:{
        return ICommandsParameter.class;
      }
      case  MODULE:{
        return IModuleParameter.class;
      }
      case OFFER:{
        return IOfferParameter.class;
      }
      case MODEL:{
        return IModelParameter.class;
      }
      default:{
        return null;
      }
    }

  }

  /**
   * If this extension is by default enabled
   * @return
   */
  public static boolean isEnabledByDefault() {
    return enabledByDefault;
  }

  /**
   * Set if this extension is enabled by default
   * @param enabledByDefault
   */
  public static void setEnabledByDefault(boolean enabledByDefault) {
    // Applies only to ParameterExtension instances created after this call.
    ParameterExtension.enabledByDefault = enabledByDefault;
  }

}

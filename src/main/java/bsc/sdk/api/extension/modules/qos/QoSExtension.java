package bsc.sdk.api.extension.modules.qos;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.qos.IModuleQoS;
import bsc.api.modules.qos.commands.ICommandsQoS;
import bsc.api.modules.qos.commands.offer.IOfferQoS;
import bsc.api.modules.qos.model.IModelQoS;
import bsc.sdk.api.extension.AExtension;

/**
 * BSC-SDK-API
 *
 * @see AExtension
 */
public class QoSExtension extends AExtension {


  /**
   * if the extension is by default enabled
   */
  private static boolean enabledByDefault =true;

  /**
   * Constructor of the QoSExtension
   */
  public QoSExtension() {
    super(Enumerations.EXTENSION_ID.QoS);
    // Copies the static default at construction, so changing it later leaves existing instances as
    // they are.
    setEnabled(enabledByDefault);
  }

  @Override
  protected void _init() {
    // nothing to init
  }

  @Override
  protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {

    // Maps each class type to its QoS interface. Types not listed return null.
    switch(type){
      case COMMANDS:{
        return ICommandsQoS.class;
      }
      case  MODULE:{
        return IModuleQoS.class;
      }
      case OFFER:{
        return IOfferQoS.class;
      }
      case MODEL:{
        return IModelQoS.class;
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
    // Applies only to QoSExtension instances created after this call.
    QoSExtension.enabledByDefault = enabledByDefault;
  }

  @Override
  public void shutdown() {
    // nothing to be done
  }
}

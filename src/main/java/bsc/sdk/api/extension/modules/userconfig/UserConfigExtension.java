package bsc.sdk.api.extension.modules.userconfig;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.userconfig.IModuleUserConfig;
import bsc.api.modules.userconfig.commands.ICommandsUserConfig;
import bsc.api.modules.userconfig.commands.offer.IOfferUserConfig;
import bsc.api.modules.userconfig.model.IModelUserConfig;
import bsc.sdk.api.extension.AExtension;

/**
 * 
 * The extension for the UserConfig Module.
 * 
 * This class provides a hierarchy to the actual network module interface classes.
 * 
 * @see bsc.api.modules.userconfig.IModuleUserConfig
 * @see bsc.api.modules.userconfig.model.IModelUserConfig
 * @see bsc.api.modules.userconfig.commands.ICommandsUserConfig
 * @see bsc.api.modules.userconfig.commands.offer.IOfferUserConfig
 * 
 * 
 *
 */
public class UserConfigExtension extends AExtension{

  
  /**
   * Keys for extension settings; registered as meta information in the constructor.
   */
  public enum SETTINGS{
    PRODUCT
  }
  
  /**
   * Unlike the update extension, this one starts enabled unless the default is changed before
   * construction.
   */
  private static boolean enabledByDefault = true;
  

  public UserConfigExtension()
  {
    super(Enumerations.EXTENSION_ID.USERCONFIG);
    setEnabled(enabledByDefault);
    
    // Registers SETTINGS so PRODUCT can be stored through putExtensionSetting.
    addMetaInformationEnumClass(SETTINGS.class);
  }
  
  @Override
  public void shutdown() {
  }

  
  @Override
  protected void _init() {
    // Nothing to do here
  }

  
  /**
   * Unlisted class types fall to default and return null.
   */
  @Override
  protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type)
  {
    switch(type)
    {
    case COMMANDS:
      return ICommandsUserConfig.class;
      
    case MODEL:
      return IModelUserConfig.class;
      
    case MODULE:
      return IModuleUserConfig.class;
      
    case OFFER:
      return IOfferUserConfig.class;
      
    default:
      return null;
    }     
  }

  /**
   * @param product the product parameters value to set
   */
  public void setProduct(int product){
     // Stored as its decimal string, so 42 is kept as "42" and parsed back on read.
     putExtensionSetting(SETTINGS.PRODUCT, String.valueOf(product));
  }


  /**
   * @return the product parameters value
   */
  public int getProduct(){
     // Result depends on parseInt for a missing or non-numeric stored value, for example before
     // setProduct has been called.
     return parseInt(getExtensionSetting(SETTINGS.PRODUCT));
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
     UserConfigExtension.enabledByDefault = enabledByDefault;
  }

}

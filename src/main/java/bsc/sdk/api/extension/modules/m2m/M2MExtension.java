package bsc.sdk.api.extension.modules.m2m;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.m2m.IModuleM2M;
import bsc.api.modules.m2m.commands.ICommandsM2M;
import bsc.api.modules.m2m.commands.offers.IOfferM2M;
import bsc.api.modules.m2m.model.IModelM2M;
import bsc.sdk.api.extension.AExtension;

/**
 * The M2M extensions represents the {@link IModuleM2M}.
 */
public class M2MExtension extends AExtension {

	/**
	 * Static default read once in each constructor; changing it affects only extensions created
	 * afterwards, never existing ones.
	 */
	private static boolean enabledByDefault = true; 
	
	/**
	 * Extension setup models.
	 */
	public enum SETTINGS {
	   /** The device token which specifies the device to the back end. */
	   DEVICE_TOKEN,
	   /** The optional VID which is consigned to the user's profil. */
	   VID
	};
	
	/**
	 * Default constructor.
	 */
	public M2MExtension() {
		// The M2M id given here is the key that the M2M command handler, executors and
		// notifications also use.
		super(Enumerations.EXTENSION_ID.M2M);

		setEnabled(enabledByDefault);
		
		// Registers SETTINGS as the meta information enum, so DEVICE_TOKEN and VID are the setting
		// names stored through putExtensionSetting.
		addMetaInformationEnumClass(SETTINGS.class);
	}
	
	/**
     * Sets the device token.
     * 
     * @param deviceToken The device token, <code>null</code> to remove the token.
     */
    public void setDeviceToken(String deviceToken) {
       // Stored under the enum constant; passing null removes the token, and a later
       // getDeviceToken then returns null.
       this.putExtensionSetting(SETTINGS.DEVICE_TOKEN, deviceToken);
    }
    
    /**
     * @return The device token or <code>null</code> if no token is set.
     */
    public String getDeviceToken() {
       return this.getExtensionSetting(SETTINGS.DEVICE_TOKEN);
    }

    /**
     * Sets the V-ID.
     * 
     * @param vid The V-Id, <code>null</code> to remove the V-ID information.
     */
    public void setVID(String vid) {
       this.putExtensionSetting(SETTINGS.VID, vid);
    }
    
    /**
     * @return The V-ID information or <code>null</code> if no id is set.
     */
    public String getVID() {
       return this.getExtensionSetting(SETTINGS.VID);
    }
	
	/*
	 * (non-Javadoc)
	 * @see bsc.sdk.api.extension.AExtension#_init()
	 */
	@Override
	protected void _init() {
		// no need to init.
	}

	/*
	 * (non-Javadoc)
	 * @see bsc.sdk.api.extension.AExtension#getModuleInterfaceClass(bsc.api.modules.IModuleClass.CLASS_TYPE)
	 */
	@Override
	protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {
		// Maps each class type to its M2M interface; any type not listed falls through to null, so
		// callers must handle a null result.
		switch (type) {
		case COMMANDS:
			return ICommandsM2M.class;
		case MODEL:
			return IModelM2M.class;
		case MODULE:
			return IModuleM2M.class;
		case OFFER:
			return IOfferM2M.class;
		default:
			break;
		}
		return null;
	}
	
	/*
	 * (non-Javadoc)
	 * @see bsc.sdk.api.extension.AExtension#shutdown()
	 */
	@Override
	public void shutdown() {
	}
	
	/**
	 * @return <code>true</code> if the m2m extension shall enabled by default, <code>false</code> otherwise.
	 */
	public static boolean isEnabledByDefault() {
		return enabledByDefault;
	}

	/**
	 * Sets the m2m extension enabled by default, if newly created.
	 * @param enabledByDefault <code>true</code> for enabling, <code>false</code> for disabling. The default value is <code>true</code>.
	 */
	public static void setEnabledByDefault(boolean enabledByDefault) {
		M2MExtension.enabledByDefault = enabledByDefault;
	}

}

package bsc.sdk.api.extension.modules.bsc;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.bsc.IModuleBSC;
import bsc.api.modules.bsc.commands.ICommandsBSC;
import bsc.api.modules.bsc.commands.offer.IOfferBSC;
import bsc.api.modules.bsc.model.IModelBSC;
import bsc.sdk.api.extension.AExtension;
import bsc.sdk.api.extension.modules.bsc.notification.AddMetaDataHandler;

/**
 * Extension for the BSC module, holding its OEM, product, alias and version as string settings
 * keyed by the SETTINGS names.
 */
public class BscExtension extends AExtension
{
	public static enum SETTINGS { OEM, PRODUCT, ALIAS, VERSION };
	/**
	 * Read once per constructor call, so changing it affects only instances created afterwards.
	 */
	private static boolean enabledByDefault = true;

	public BscExtension()
	{
		super(Enumerations.EXTENSION_ID.BSC);
		this.setEnabled(enabledByDefault);
		// Registers the setting and detail names as meta information enums so they are known to
		// the base extension.
		this.addMetaInformationEnumClass(SETTINGS.class);
		this.addMetaInformationEnumClass(AddMetaDataHandler.DETAILS.class);
	}

	/**
	 * Stored as its decimal string, e.g. 42 becomes "42", and read back through parseInt in
	 * getOem.
	 */
	public void setOem(int oem)
	{
		this.putExtensionSetting(SETTINGS.OEM, String.valueOf(oem));
	}

	public int getOem()
	{
		return this.parseInt(this.getExtensionSetting(SETTINGS.OEM));
	}

	public void setProduct(int product)
	{
		this.putExtensionSetting(SETTINGS.PRODUCT, String.valueOf(product));
	}

	public int getProduct()
	{
		return this.parseInt(this.getExtensionSetting(SETTINGS.PRODUCT));
	}

	public void setAlias(String alias)
	{
		this.putExtensionSetting(SETTINGS.ALIAS, alias);
	}

	/**
	 * Returns whatever was stored, which may be null if setAlias was never called.
	 */
	public String getAlias()
	{
		return this.getExtensionSetting(SETTINGS.ALIAS);
	}

	public void setVersion(String version)
	{
		this.putExtensionSetting(SETTINGS.VERSION, version);
	}

	public String getVersion()
	{
		return this.getExtensionSetting(SETTINGS.VERSION);
	}

	@Override
	protected void _init() 
	{
		return;
	}

	@Override
	public void shutdown()
	{
		return;
	}

	/**
	 * Maps each module class type to its BSC interface; any other type yields null.
	 */
	@Override
	protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type)
	{
		switch (type)
		{
		case COMMANDS:
			return ICommandsBSC.class;
		case MODEL:
			return IModelBSC.class;
		case MODULE:
			return IModuleBSC.class;
		case OFFER:
			return IOfferBSC.class;
		default:
			return null;
		}
	}

	/**
	 * if a new instance of {@link BscExtension} is generated and {@link #setEnabled(boolean)} was not called this value gets used.
	 * 
	 * @return if a new instance of {@link BscExtension} is generated and {@link #setEnabled(boolean)} was not called this value gets used.
	 */
	public static boolean isEnabledByDefault()
	{
		return enabledByDefault;
	}

	/**
	 * if a new instance of {@link BscExtension} is generated and {@link #setEnabled(boolean)} was not called this value gets used.
	 * 
	 * @param enabledByDefault the enabled state given to new instances of {@link BscExtension}.
	 */
	public static void setEnabledByDefault(boolean enabledByDefault)
	{
		BscExtension.enabledByDefault = enabledByDefault;
	}

}

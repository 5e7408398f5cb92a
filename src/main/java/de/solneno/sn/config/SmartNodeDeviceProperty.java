/*
 * Lists each configuration feature a device can offer and ties it to the provider interface that
 * exposes it. A lazily built map turns an interface class back into its constant. detectProperties
 * scans all constants and reports every one whose interface a given class implements, so a
 * provider can compute the set it returns from getProvidedProperties.
 */
package de.solneno.sn.config;

import de.solneno.sn.config.modules.IConfigurationProvider;
import de.solneno.sn.config.modules.links.ILinksProvider;
import de.solneno.sn.config.modules.manual.IManualProvider;
import de.solneno.sn.config.modules.misc.IMiscProvider;
import de.solneno.sn.config.modules.network.gsm.INetworkGSMProvider;
import de.solneno.sn.config.modules.network.lan.INetworkLanProvider;
import de.solneno.sn.config.modules.network.wlan.INetworkWlanProvider;
import de.solneno.sn.config.modules.remote.support.IRemoteSupportProvider;
import de.solneno.sn.config.modules.remote.vnc.IRemoteVncProvider;
import de.solneno.sn.config.modules.software.backup.ISoftwareBackupProvider;
import de.solneno.sn.config.modules.software.bap.ISoftwareBapProvider;
import de.solneno.sn.config.modules.software.bose.ISoftwareBoseProvider;
import de.solneno.sn.config.modules.software.codemeter.ISoftwareCodemeterProvider;
import de.solneno.sn.config.modules.software.status.ISoftwareStatusProvider;
import de.solneno.sn.config.modules.software.template.ISoftwareTemplateProvider;
import de.solneno.sn.config.modules.software.updates.ISoftwareUpdatesProvider;
import de.solneno.sn.config.modules.software.webhook.ISoftwareWebhookProvider;
import de.solneno.sn.config.modules.storage.IStorageProvider;
import de.solneno.sn.config.modules.system.files.ISystemFilesProvider;
import de.solneno.sn.config.modules.system.monitorsettings.ISystemMonitorSettingsProvider;
import de.solneno.sn.config.modules.system.recovery.ISystemRecoveryProvider;
import de.solneno.sn.config.modules.system.settings.ISystemSettingsProvider;
import de.solneno.sn.config.modules.system.setup.ISystemSetup;
import de.solneno.sn.config.modules.system.status.ISystemStatusProvider;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public enum SmartNodeDeviceProperty {

	NETWORK_LAN(INetworkLanProvider.class),
	NETWORK_WLAN(INetworkWlanProvider.class),
	NETWORK_GSM(INetworkGSMProvider.class),

	SYSTEM_STATUS(ISystemStatusProvider.class),
	SYSTEM_RECOVERY(ISystemRecoveryProvider.class),
	SYSTEM_MONITOR_SETTINGS(ISystemMonitorSettingsProvider.class),
	SYSTEM_FILES(ISystemFilesProvider.class),
	SYSTEM_SETUP(ISystemSetup.class),
	SYSTEM_SETTINGS(ISystemSettingsProvider.class),

	SOFTWARE_BACKUP(ISoftwareBackupProvider.class),
	SOFTWARE_UPDATES(ISoftwareUpdatesProvider.class),
	SOFTWARE_STATUS(ISoftwareStatusProvider.class),
	SOFTWARE_CODEMETER(ISoftwareCodemeterProvider.class),
	SOFTWARE_BOSE(ISoftwareBoseProvider.class),
	SOFTWARE_BAP(ISoftwareBapProvider.class),
	SOFTWARE_WEBHOOK(ISoftwareWebhookProvider.class),
	SOFTWARE_TEMPLATE(ISoftwareTemplateProvider.class),

	REMOTE_VNC(IRemoteVncProvider.class),
	REMOTE_SUPPPORT(IRemoteSupportProvider.class),

	STORAGE(IStorageProvider.class),

	MANUAL(IManualProvider.class),
	MISC(IMiscProvider.class),
	LINKS(ILinksProvider.class);

	private final Class<? extends IConfigurationProvider> relatedInterface;

	/**
	 * Interface-to-constant lookup, null until the first getClassMapping call fills it.
	 */
	private static Map<Class<? extends IConfigurationProvider>, SmartNodeDeviceProperty> classMapping = null;

	private SmartNodeDeviceProperty(Class<? extends IConfigurationProvider> relatedInterface) {
		this.relatedInterface = relatedInterface;
	}

	/**
	 * On the first call the map is assigned before the loop. The addClassMapping calls inside the
	 * loop call back into this method, see a non-null map and return it instead of starting the
	 * build again; moving the assignment after the loop would recurse without end. Later calls
	 * return the same map.
	 */
	public static Map<Class<? extends IConfigurationProvider>, SmartNodeDeviceProperty> getClassMapping() {
		if (classMapping == null) {
			classMapping = new HashMap<>();
			for (SmartNodeDeviceProperty property : SmartNodeDeviceProperty.values()) {
				addClassMapping(property.getRelatedInterface(), property);
			}
		}
		return classMapping;
	}

	public Class<? extends IConfigurationProvider> getRelatedInterface() {
		return relatedInterface;
	}

	/**
	 * Writes through getClassMapping rather than the field, so it only works once the map has been
	 * assigned. If a key is already present, the later constant overwrites it.
	 */
	private static void addClassMapping(Class<? extends IConfigurationProvider> clazz, SmartNodeDeviceProperty property) {
		getClassMapping().put(clazz, property);
	}

	/**
	 * Exact key lookup: only the interface classes named in the constants match, so passing an
	 * implementing class or a subinterface yields null. Use detectProperties for those.
	 */
	public static SmartNodeDeviceProperty getPropertyByInterface(Class<? extends IConfigurationProvider> interfaceClass) {
		return getClassMapping().get(interfaceClass);
	}

	/**
	 * Uses isAssignableFrom, so implementations and subinterfaces match too. Example: a class
	 * implementing both IManualProvider and ILinksProvider gives {MANUAL, LINKS}, in declaration
	 * order because EnumSet iterates that way. IConfigurationProvider itself gives an empty set.
	 */
	public static Set<SmartNodeDeviceProperty> detectProperties(Class<? extends IConfigurationProvider> clazz) {
		Set<SmartNodeDeviceProperty> result = EnumSet.noneOf(SmartNodeDeviceProperty.class);
		for (SmartNodeDeviceProperty sndp : SmartNodeDeviceProperty.values()) {
			if (sndp.getRelatedInterface().isAssignableFrom(clazz)) {
				result.add(sndp);
			}
		}
		return result;
	}
}

package bsc.sdk.api.transceiver.state;

import bsc.api.transport.model.Caps;
import bsc.sdk.api.extension.IExtension;
import bsc.sdk.api.notification.objects.AddMetaData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the init and auth states: builds the own capabilities and keeps the meta data of the
 * capabilities received from the other side.
 */
public abstract class AStateInit extends ATransceiverState {

	/**
	 * Starts as the configuration's map. After setCapsMetaData it refers to the given map instead,
	 * and the configuration keeps its own map.
	 */
	private Map<String, String> capsMetaData;

	public AStateInit(StateConfiguration stateSettings) {
		super(stateSettings);
		// This is the configuration's own map, created on first access, so changes through either
		// side are visible to both.
		this.capsMetaData = stateSettings.getMetaInformations();
	}

	/**
	 * Capabilities of this application: its protocols, encryptions, compressions and api versions
	 * and the ids of its registered extensions. Publishes them as AddMetaData notification before
	 * returning them, so the extensions add their meta data.
	 */
	protected Caps getCaps() {
		Caps caps = new Caps();
		caps.setProtocols(this.environment.getSettings().getProtocols());
		caps.setEncryptions(this.environment.getSettings().getEncryptions());
		caps.setCompressions(this.environment.getSettings().getCompressions());
		caps.setApiVersions(this.environment.getSettings().getApiVersions());
		// Extensions are read when this runs, so an extension registered later is missing from
		// these caps.
		caps.setApiExtensions(this.getExtensionList());
		fireNotification(new AddMetaData(caps));
		return caps;
	}

	/**
	 * Copies into a new list, so the caps never hold a live view of the registered extensions.
	 */
	private List<String> getExtensionList() {
		ArrayList<String> result = new ArrayList<>();
		for (IExtension extension : this.environment.getExtensionManager().getRegisteredExtensions()) {
			result.add(extension.getExtensionId());
		}
		return result;
	}

	/**
	 * Returns the held map itself, so changes made by the caller show up in this state.
	 */
	public Map<String, String> getCapsMetaData() {
		return capsMetaData;
	}

	protected void setCapsMetaData(Map<String, String> metaData) {
		this.capsMetaData = metaData;
	}

}

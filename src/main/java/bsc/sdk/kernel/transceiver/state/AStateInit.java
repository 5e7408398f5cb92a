/*
 * Base for initial transceiver states: it keeps the capability metadata map taken from the
 * StateConfiguration and builds a Caps object from the connector's application settings and API
 * extensions.
 */
package bsc.sdk.kernel.transceiver.state;

import bsc.api.transport.model.Caps;
import bsc.sdk.kernel.bus.messages.api.AddMetaInformations;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AStateInit extends ATransceiverState {

	private Map<String, String> capsMetaData;

	public AStateInit(StateConfiguration stateSettings) {
		super(stateSettings);
		// Keeps the configuration's own map, not a copy, so both share changes;
		// getMetaInformations creates an empty map if none is set, so this is never null here.
		this.capsMetaData = stateSettings.getMetaInformations();
	}

	/**
	 * Fills protocols, encryptions, compressions and API versions from the application settings,
	 * then fires AddMetaInformations with the Caps before returning it.
	 */
	protected Caps getCaps() {
		Caps caps = new Caps();
		caps.setProtocols(this.connector.getApplicationSettings().getProtocols());
		caps.setEncryptions(this.connector.getApplicationSettings().getEncryptions());
		caps.setCompressions(this.connector.getApplicationSettings().getCompressions());
		caps.setApiVersions(this.connector.getApplicationSettings().getApiVersions());
		caps.setApiExtensions(this.getExtensionList());
		this.connector.fireMessage(new AddMetaInformations(caps));
		return caps;
	}

	/**
	 * Copies the connector's extension set into a new list, so the Caps holds its own list.
	 */
	private List<String> getExtensionList() {
		ArrayList<String> result = new ArrayList<>();
		result.addAll(this.connector.getApiExtensionSet());
		return result;
	}

	public Map<String, String> getCapsMetaData() {
		return capsMetaData;
	}
	
	protected void setCapsMetaData(Map<String, String> metaData){
		this.capsMetaData = metaData;
	}

}

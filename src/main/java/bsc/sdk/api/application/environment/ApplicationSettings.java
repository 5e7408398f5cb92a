/*
 * Holds the four lists of protocol, encryption, compression and API version types an application
 * supports. Public getters read them, while the setters are package-private, so only code in this
 * package, such as the environment builder, can replace a list after construction.
 */
package bsc.sdk.api.application.environment;

import bsc.api.Enumerations.ApiVersion;
import bsc.api.Enumerations.CompressionType;
import bsc.api.Enumerations.EncryptionType;
import bsc.api.Enumerations.ProtocolType;

import java.util.List;

public class ApplicationSettings {

	private List<ProtocolType> protocols;
	private List<EncryptionType> encryptions;
	private List<CompressionType> compressions;
	private List<ApiVersion> apiVersions;
	
	/**
	 * Copies only the four list references, so the new object and the source share the same list
	 * instances: replacing a list on one later does not affect the other, but changing a list's
	 * contents shows in both.
	 */
	public ApplicationSettings(ApplicationSettings applicationSettings){
		this.protocols = applicationSettings.protocols;
		this.encryptions = applicationSettings.encryptions;
		this.compressions = applicationSettings.compressions;
		this.apiVersions = applicationSettings.apiVersions;
	}
	
	public ApplicationSettings(List<ProtocolType> protocols,List<EncryptionType> encryptions,List<CompressionType> compressions, List<ApiVersion> apiVersions){
		this.protocols = protocols;
		this.encryptions = encryptions;
		this.compressions = compressions;
		this.apiVersions = apiVersions;
	}

	public List<ProtocolType> getProtocols() {
		return protocols;
	}

	public List<EncryptionType> getEncryptions() {
		return encryptions;
	}

	public List<CompressionType> getCompressions() {
		return compressions;
	}

	public List<ApiVersion> getApiVersions() {
		return apiVersions;
	}

	void setProtocols(List<ProtocolType> protocols) {
		this.protocols = protocols;
	}

	void setEncryptions(List<EncryptionType> encryptions) {
		this.encryptions = encryptions;
	}

	void setCompressions(List<CompressionType> compressions) {
		this.compressions = compressions;
	}

	void setApiVersions(List<ApiVersion> apiVersions) {
		this.apiVersions = apiVersions;
	}
}

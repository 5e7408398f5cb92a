/*
 * Contract for querying the CodeMeter license status and its text, deleting the license, and
 * registering a license for an email address.
 */
package de.solneno.sn.config.modules.software.codemeter;

import de.solneno.sn.config.modules.IConfigurationProvider;

public interface ISoftwareCodemeterProvider extends IConfigurationProvider {

	// identify codemeter license status
	CodeMeterLicenseStatus getCodeMeterLicenceStatus();
	String getCodeMeterLicenseText();
	
	boolean deleteCodemeterLicence();
	boolean registerCodemeterLicense(String email);
}

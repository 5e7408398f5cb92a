/*
 * Contract reporting a SoftwareVersion and a map of software statistics with string keys and
 * string values.
 */
package de.solneno.sn.config.modules.software.status;

import de.solneno.sn.config.modules.IConfigurationProvider;
import de.solneno.sn.config.modules.SoftwareVersion;

import java.util.Map;

public interface ISoftwareStatusProvider extends IConfigurationProvider {

	SoftwareVersion getSoftwareVersion();
	
	Map<String, String> getSoftwareStats();
}

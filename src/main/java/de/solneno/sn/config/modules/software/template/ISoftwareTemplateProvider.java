/*
 * Contract for importing a template from a File, then reading or deleting the result lines that
 * the last import left behind.
 */
package de.solneno.sn.config.modules.software.template;

import de.solneno.sn.config.modules.IConfigurationProvider;

import java.io.File;
import java.util.List;

public interface ISoftwareTemplateProvider extends IConfigurationProvider {

	boolean importTemplate(File template);
	
	// returns result of the last template import
	List<String> getLastResult();
	
	boolean deleteLastResult();
	
}

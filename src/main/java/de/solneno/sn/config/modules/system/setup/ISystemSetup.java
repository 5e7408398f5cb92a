/*
 * Contract for a setup flow that hands out generic configuration forms and accepts each filled
 * form back, reporting success as a boolean.
 */
package de.solneno.sn.config.modules.system.setup;

import de.solneno.sn.config.forms.GenericConfigurationForm;
import de.solneno.sn.config.modules.IConfigurationProvider;

import java.util.List;

public interface ISystemSetup extends IConfigurationProvider {
	List<GenericConfigurationForm> getSetupForms();

	boolean submitSetupForm(GenericConfigurationForm form);
}

/*
 * Provider contract that lists generic miscellaneous configuration forms and takes back one
 * submitted form, answering with a boolean.
 */
package de.solneno.sn.config.modules.misc;

import de.solneno.sn.config.forms.GenericConfigurationForm;
import de.solneno.sn.config.modules.IConfigurationProvider;

import java.util.List;

public interface IMiscProvider extends IConfigurationProvider {
	List<GenericConfigurationForm> getMiscConfigurationForms();
	boolean submitMiscConfigurationForm(GenericConfigurationForm configForm);
}

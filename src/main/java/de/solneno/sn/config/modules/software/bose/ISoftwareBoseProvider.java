/*
 * Contract for reading and writing SoftwareBoSeSettings and for listing suggested overview sizes
 * as java.awt.Dimension values.
 */
package de.solneno.sn.config.modules.software.bose;

import de.solneno.sn.config.modules.IConfigurationProvider;

import java.awt.Dimension;
import java.util.Collection;

public interface ISoftwareBoseProvider extends IConfigurationProvider {

	SoftwareBoSeSettings getBoseSettings();

	boolean setBoseSettings(SoftwareBoSeSettings settings);

	Collection<Dimension> getSuggestedBoseOverviewDimensions();
}

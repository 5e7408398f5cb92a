/*
 * Builds a SmartNodeBootstrapPreset from an existing BootstrapPreset by reading nine of its values
 * through getters and passing them to the superclass constructor.
 */
package bsc.sdk.kernel.modules.ipc.cc.objects;

import de.solneno.sn.m2m.tunnelclient.services.bootstrap.BootstrapPreset;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A simple extension to {@link BootstrapPreset} in order to provide an IPC candidate.
 *
 */
public class SmartNodeBootstrapPreset extends BootstrapPreset {
	protected SmartNodeBootstrapPreset() {
	}

	public SmartNodeBootstrapPreset(BootstrapPreset bootstrapPreset) {
		// The getters run before super is entered, so a null bootstrapPreset throws a
		// NullPointerException and no object is built; the values are passed in the order the
		// superclass constructor expects.
		super(bootstrapPreset.getHwID(), bootstrapPreset.getvID(), bootstrapPreset.getMasterPassword(), bootstrapPreset
				.getProductCode(), bootstrapPreset.getOemCode(), bootstrapPreset.getImageSize(), bootstrapPreset
				.getImageHash(), bootstrapPreset.isRemoteAccess(), bootstrapPreset.getMetaInformations());
	}

	@Override
	public void reconstruct(DataInput in) throws IOException {
	}

	@Override
	public void serialize(DataOutput out) throws IOException {
	}
}

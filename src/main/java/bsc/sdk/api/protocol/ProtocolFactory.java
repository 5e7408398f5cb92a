/*
 * Maps a protocol type to an IProtocol through one replaceable, lazily created factory shared by
 * the whole process. Because newInstance goes through getDefaultFactory, a factory given to
 * setDefaultFactory serves all later lookups.
 */
package bsc.sdk.api.protocol;

import bsc.api.Enumerations;
import bsc.sdk.api.protocol.json.JSON;

public abstract class ProtocolFactory {
	
	private static ProtocolFactory defaultFactory = null;
	
	public static ProtocolFactory getDefaultFactory() {
		// The built-in factory is created only when none is set, so passing null to
		// setDefaultFactory brings it back on the next call.
		if(defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}
	
	public static void setDefaultFactory(ProtocolFactory factory) {
		defaultFactory = factory;
	}
	
	public static ProtocolFactory createDefaultFactory() {
		return new ProtocolFactory() {
			@Override
			public IProtocol createInstance(Enumerations.ProtocolType protocol) {
				// A null type returns null instead of failing; JSON is the only type handled here,
				// and any other type throws IllegalArgumentException.
				if (protocol != null) {
					switch (protocol) {
					case JSON:
						return new JSON();

					default:
						throw new IllegalArgumentException("No protocol for type " + protocol);
					}
				}
				else {
					return null;
				}
			}
		};
	}
	
	public static IProtocol newInstance(Enumerations.ProtocolType protocol) {
		return ProtocolFactory.getDefaultFactory().createInstance(protocol);
	}
	
	public abstract IProtocol createInstance(Enumerations.ProtocolType protocol);
}

/*
 * Checks PluginVersion, which packs three version parts and a build into one value and unpacks
 * them again. Also checks the reflective call and hasMethod lookup of plug-ins, using the example
 * EchoPlugin with its overloaded echo methods. The lookup picks a method by name, by the runtime
 * types of the arguments and by the expected return type.
 */
package de.zalderen.bapfinder.plugins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.InvocationTargetException;

import org.junit.jupiter.api.Test;

import examples.bapfinder.EchoPlugin;

/** F2: plug-in versions and the method lookup that the finder calls plug-ins through. */
class PluginTest
{
	@Test
	void versionsPackUnpackAndCompare()
	{
		PluginVersion version = new PluginVersion(1, 2, 3, 1545);
		// A round trip through the packed value must give an equal version with the same string.
		PluginVersion unpacked = new PluginVersion(version.getVersion());
		// Each of the three parts prints as two zero-padded digits and the build as four.
		assertEquals("01.02.03 Build 1545", unpacked.getVersionString());
		assertEquals(version, unpacked);
		assertNotEquals(version, new PluginVersion(1, 2, 3, 1546));
		// equals includes the build, while getVersionWithoutBuild leaves it out, so 1545 and 1546
		// differ only under equals.
		assertEquals(version.getVersionWithoutBuild(), new PluginVersion(1, 2, 3, 1546).getVersionWithoutBuild());

		// setVersion replaces all four parts: (2, 0, 1, 7) prints as "02.00.01 Build 0007".
		unpacked.setVersion(new PluginVersion(2, 0, 1, 7).getVersion());
		assertEquals("02.00.01 Build 0007", unpacked.getVersionString());
		assertEquals(2, unpacked.getMajorVersion());

		// After this call the version equals (2, 5, 1, 7), so only the minor part changed.
		unpacked.setMinorVersion((short) 5);
		assertEquals(new PluginVersion(2, 5, 1, 7), unpacked);
		// A type of 9 is refused with IllegalArgumentException rather than stored.
		assertThrows(IllegalArgumentException.class, () -> unpacked.setType(9));
	}

	@Test
	void methodLookupTellsOverloadsApartByArgumentTypes() throws Exception
	{
		EchoPlugin plugin = new EchoPlugin();
		// The int 5 is boxed to Integer and selects the number overload; the string "5" selects
		// the text one.
		assertEquals("number 5", plugin.call("echo", String.class, 5));
		assertEquals("text 5", plugin.call("echo", String.class, "5"));
		// add is looked up with the primitive int.class as its return type, and the boxed result
		// equals 7.
		assertEquals(7, plugin.call("add", int.class, 3, 4));
		assertTrue(plugin.hasMethod("getName", String.class));
		// A Double argument matches no echo overload. Integer.class fails for a string argument,
		// so the return type takes part in the match.
		assertFalse(plugin.hasMethod("echo", String.class, 1.5));
		assertFalse(plugin.hasMethod("echo", Integer.class, "x"));

		PluginException missing = assertThrows(PluginException.class, () -> plugin.call("nothing", String.class));
		assertEquals("Method nothing not found", missing.getMessage());
		PluginException failed = assertThrows(PluginException.class, () -> plugin.call("fail", String.class, "boom"));
		// An exception thrown inside the plug-in method arrives wrapped: the PluginException's
		// cause is the InvocationTargetException from reflection.
		assertInstanceOf(InvocationTargetException.class, failed.getCause());
	}
}

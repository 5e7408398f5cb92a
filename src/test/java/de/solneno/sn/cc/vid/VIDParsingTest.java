/*
 * Parses scheme-0 VID strings through VID and VIDSchemeFactory and prints them back.
 * "0#7#alice:secret@node-42" yields service 7, user alice, password secret and node node-42. A
 * non-numeric service, an empty node ID or an unknown leading scheme number makes the factory
 * return null, and VID throws IllegalArgumentException for the non-numeric service.
 */
package de.solneno.sn.cc.vid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import de.solneno.sn.cc.vid.schemes.Type0;

/** S3: cloud VIDs "0#service#[user[:pw]@]nodeID" are parsed and printed; malformed ones are refused. */
class VIDParsingTest
{
	@Test
	void type0IsParsedAndPrinted()
	{
		VID vid = new VID("0#7#alice:secret@node-42");
		Type0 type0 = (Type0) vid.getScheme();
		assertEquals(7, type0.getServiceID());
		assertEquals("alice", type0.getUser());
		assertEquals("secret", type0.getPassword());
		assertEquals("node-42", type0.getSmartNodeID());
		assertEquals("0#7#alice:secret@node-42", vid.toString());
		// Without a user part the printed form has no '@' section.
		assertEquals("0#3#node-1", VIDSchemeFactory.createVIDScheme("0#3#node-1").toString());
	}

	@Test
	void malformedVIDIsRefused()
	{
		assertNull(VIDSchemeFactory.createVIDScheme("0#abc#node-1"));
		assertNull(VIDSchemeFactory.createVIDScheme("0#3#"));
		assertNull(VIDSchemeFactory.createVIDScheme("9#3#node-1"));
		assertThrows(IllegalArgumentException.class, () -> new VID("0#abc#node-1"));
	}
}

/*
 * Builds device announcements byte by byte with a DataOutputStream and hands them to the BAP,
 * BoSeServer, TFCam and EoAccessPoint constructors. Each test then checks that every field lands
 * where the device's layout puts it. Every message starts with an int type, and only type 1 is
 * accepted. Strings travel as an int char count followed by UTF-16 chars. JUnit creates a new
 * instance for each test, so every test starts with an empty stream and calls bytes.reset() before
 * it writes a second message. The last test covers the discovery constructor that splits a
 * '#'-separated string.
 */
package de.zalderen.bapfinder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

/** F1: device announcements, as a device on the LAN sends them, parsed into the finder's device classes. */
class DeviceAnnouncementTest
{
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	/**
	 * out writes straight into bytes, so bytes.toByteArray() returns everything written so far.
	 */
	DataOutputStream out = new DataOutputStream(bytes);

	/** Strings go on the wire as the finder writes them: length in chars, then two bytes a char. */
	void string(String s) throws IOException
	{
		// writeInt writes 4 big-endian bytes and writeChars writes 2 bytes per char, so "bap-7"
		// takes 4 + 5 × 2 = 14 bytes.
		out.writeInt(s.length());
		out.writeChars(s);
	}

	void common(String ip, String mask, String gateway, String host) throws IOException
	{
		string(ip);
		string(mask);
		string(gateway);
		string(host);
	}

	@Test
	void bapAnnouncementWithOptionalFields() throws Exception
	{
		// BAP layout: type, two booleans (the first comes back as isIpv6), the server IP, the four
		// common strings, MAC, id, feature word, version, a further long and, last, the DNS
		// string. FEATURE_DNS is set in the feature word that goes with this trailing DNS string.
		out.writeInt(1);
		out.writeBoolean(true);
		out.writeBoolean(false);
		string("10.0.0.5");
		common("10.0.0.7", "255.255.255.0", "10.0.0.1", "bap-7");
		string("00:11:22:33:44:55");
		out.writeLong(4711);
		out.writeLong(Device.FEATURE_COMMANDS | Device.FEATURE_DNS);
		// Four 16-bit parts packed into one long, from high to low: 1, 2, 3 and 44.
		out.writeLong((1L << 48) | (2L << 32) | (3L << 16) | 44);
		out.writeLong(6);
		string("10.0.0.53");

		// The second argument becomes the port; the bytes carry no port.
		BAP bap = new BAP(bytes.toByteArray(), 2001);

		assertTrue(bap.isIpv6());
		assertEquals("10.0.0.5", bap.getServerIP());
		assertEquals("10.0.0.7", bap.getIp());
		assertEquals(2001, bap.getPort());
		assertEquals("bap-7", bap.getHostname());
		assertEquals("00:11:22:33:44:55", bap.getMac());
		assertEquals(4711, bap.getId());
		assertEquals("10.0.0.53", bap.getDNS());
		assertTrue(bap.isOnline());

		BAP copy = bap.clone();
		assertEquals(bap.getMac(), copy.getMac());
		assertEquals(bap.getDNS(), copy.getDNS());
	}

	@Test
	void serverAndAccessPointReadTheirOwnLayouts() throws Exception
	{
		out.writeInt(1);
		// The server layout has no leading booleans and no server IP. It ends with the VID string,
		// and FEATURE_VID is set in its feature word.
		common("10.0.0.9", "255.0.0.0", "10.0.0.1", "srv");
		string("aa:bb");
		out.writeLong(9);
		out.writeLong(Device.FEATURE_VID);
		// Packed the same way as above: 0x0001000200030004 prints as "01.02.03 Build 0004", with
		// the three high parts as two digits each and the lowest part as a four-digit build.
		out.writeLong(0x0001000200030004L);
		string("0#m2m#node9");
		BoSeServer server = new BoSeServer(bytes.toByteArray(), 1);
		assertEquals("0#m2m#node9", server.getVID());
		assertEquals("01.02.03 Build 0004", server.getVersionString());
		assertEquals("01.02.03 Build 0004", server.clone().getVersionString());

		// TFCam reads the very same bytes as BoSeServer, so both classes share this layout.
		TFCam cam = new TFCam(bytes.toByteArray(), 2);
		assertEquals("0#m2m#node9", cam.clone().getVID());
		assertEquals("01.02.03 Build 0004", cam.clone().getVersionString());

		bytes.reset();
		out.writeInt(1);
		common("10.0.0.10", "255.0.0.0", "10.0.0.1", "ap");
		// In the access point layout, a boolean (read back by isDhcp) comes right after the common
		// strings and before the MAC. The last string is the server IP, with FEATURE_BAP set, and
		// no VID is written, so getVID gives null.
		out.writeBoolean(true);
		string("cc:dd");
		out.writeLong(10);
		out.writeLong(Device.FEATURE_BAP);
		out.writeLong(0);
		string("10.0.0.2");
		EoAccessPoint ap = new EoAccessPoint(bytes.toByteArray(), 3);
		assertTrue(ap.isDhcp());
		assertEquals("cc:dd", ap.getMac());
		assertEquals("10.0.0.2", ap.getServerIP());
		assertNull(ap.getVID());
	}

	@Test
	void otherMessageTypesAndShortAnswersAreRefused() throws Exception
	{
		out.writeInt(2);
		// Exception.class accepts any exception type for the refused message type 2.
		assertThrows(Exception.class, () -> new BAP(bytes.toByteArray(), 1));
		bytes.reset();
		out.writeInt(1);
		// The first string claims 20 chars, which need 40 bytes, but only 10 bytes follow, so
		// reading runs past the end and must fail with an IOException.
		out.writeInt(20);
		out.writeChars("short");
		assertThrows(IOException.class, () -> new BoSeServer(bytes.toByteArray(), 1));
	}

	@Test
	void httpDiscoveryStrings()
	{
		// The discovery string holds id, MAC and version separated by '#', with the IP passed on
		// its own. The version written as 30080702 reads back as 20080702, with the high-speed and
		// hostname features set.
		BAP highSpeed = new BAP("815#00:aa:bb#30080702", "10.0.0.3");
		assertEquals(815, highSpeed.getId());
		assertEquals("00:aa:bb", highSpeed.getMac());
		assertEquals(20080702, highSpeed.getVersion());
		assertTrue(highSpeed.hasFeature(Device.FEATURE_HIGHSPEED) && highSpeed.hasFeature(Device.FEATURE_HOSTNAME));

		// With only an id given, the MAC falls back to "unknown".
		BAP bare = new BAP("816", "10.0.0.4");
		assertEquals("unknown", bare.getMac());
		// A non-numeric id is not skipped but ends construction with a NumberFormatException.
		assertThrows(NumberFormatException.class, () -> new BAP("x#y", "10.0.0.4"));
	}
}

package examples.bapfinder;

import de.zalderen.bapfinder.BAP;
import de.zalderen.bapfinder.BoSeServer;
import de.zalderen.bapfinder.Device;
import de.zalderen.bapfinder.EoAccessPoint;
import de.zalderen.bapfinder.IBAPFinder;
import de.zalderen.bapfinder.TFCam;
import de.zalderen.bapfinder.plugins.Plugin;
import de.zalderen.bapfinder.plugins.PluginException;
import de.zalderen.bapfinder.plugins.PluginVersion;
import de.zalderen.bapfinder.tools.RandomArrayStream;

import java.io.IOException;

/**
 * Plays the device finder program, the host of the finder plug-in API: writes the configuration
 * answers that a BAP, a BoSe server, an access point and a camera send on the LAN with the finder's
 * own writer {@link RandomArrayStream}, parses them into the finder's device classes, builds a BAP
 * from an HTTP discovery string, updates and clones a device with a property-change listener,
 * compares two plug-in versions, and loads a plug-in and calls its methods by name.
 * <p>
 * Arguments: [ip] [new ip] [gateway] [mac] [id] [vid] [http discovery "id#mac#version"] [version a]
 * [version b] (the gateway also serves as DNS and server IP; versions as major.minor.patch.build;
 * defaults 192.168.1.20 192.168.1.21 192.168.1.1 00:11:22:33:44:55 4711 0#7#node-42
 * 815#00:aa:bb#30080702 1.2.3.1545 1.2.3.1546).
 */
public class BapFinderExample
{
	/** Source port of the answers' datagrams (not part of the payload). */
	static final int PORT = 2001;
	/**
	 * Subnet mask written into every answer, whatever IP is given.
	 */
	static final String MASK = "255.255.255.0";
	/** Firmware version a BAP reports. */
	static final long BAP_FIRMWARE = 20080702L;

	/**
	 * Order matters: the BAP parsed first is the known device that the update, the listener and
	 * the clone below work on.
	 */
	public static void main(String[] args) throws Exception
	{
		String ip = args.length > 0 ? args[0] : "192.168.1.20";
		String newIp = args.length > 1 ? args[1] : "192.168.1.21";
		String gateway = args.length > 2 ? args[2] : "192.168.1.1";
		String mac = args.length > 3 ? args[3] : "00:11:22:33:44:55";
		// A non-numeric id throws NumberFormatException. The four devices get id, id+1, id+2 and
		// id+3, e.g. 4711 to 4714, so each prints a distinct id.
		long id = args.length > 4 ? Long.parseLong(args[4]) : 4711;
		String vid = args.length > 5 ? args[5] : "0#7#node-42";
		String discovery = args.length > 6 ? args[6] : "815#00:aa:bb#30080702";
		PluginVersion versionA = version(args.length > 7 ? args[7] : "1.2.3.1545");
		PluginVersion versionB = version(args.length > 8 ? args[8] : "1.2.3.1546");

		// F1 the four answers, parsed as the finder does on receiving them
		BAP bap = new BAP(bapAnswer(ip, gateway, mac, id), PORT);
		print(bap);
		BoSeServer server = new BoSeServer(serverAnswer(ip, gateway, "bose-" + id, mac, id + 1, versionA, vid), PORT);
		print(server);
		EoAccessPoint accessPoint = new EoAccessPoint(accessPointAnswer(ip, gateway, "ap-" + id, mac, id + 2, versionA, vid), PORT);
		print(accessPoint);
		TFCam cam = new TFCam(serverAnswer(ip, gateway, "cam-" + id, mac, id + 3, versionA, vid), PORT);
		print(cam);
		// An answer holding nothing but message type 2. The catch takes any exception from parsing
		// it as the refusal and prints its message.
		RandomArrayStream other = new RandomArrayStream();
		other.writeInt(2);
		try
		{
			new BAP(bytes(other), PORT);
		}
		catch (Exception e)
		{
			System.out.println("Answer of message type 2: refused (" + e.getMessage() + ")");
		}

		// F1 a BAP found by HTTP discovery
		print(new BAP(discovery, ip));

		// F1 a later answer of the same BAP updates the known device, which tells its listeners
		bap.addPropertyChangeListener(e -> System.out.println("  changed " + e.getPropertyName() + ": " + e.getOldValue() + " -> " + e.getNewValue()));
		System.out.println("Update of BAP " + bap.getId() + " from a new answer:");
		// Same gateway, mac and id as the first answer; only the IP differs.
		bap.update(new BAP(bapAnswer(newIp, gateway, mac, id), PORT));
		// Cloned after the update, so the copy carries the new IP.
		BAP copy = bap.clone();
		System.out.println("Clone: ip " + copy.getIp() + ", mac " + copy.getMac() + ", dns " + copy.getDNS() + ", server " + copy.getServerIP());

		// F2 plug-in versions
		System.out.println("Version a " + versionA + " (" + Long.toHexString(versionA.getVersion()) + "), unpacked " + new PluginVersion(versionA.getVersion()));
		System.out.println("Version b " + versionB + " (" + Long.toHexString(versionB.getVersion()) + ")");
		// The default versions differ only in the build number (1545 and 1546), so this line shows
		// whether equals counts the build.
		System.out.println("a equals b: " + versionA.equals(versionB) + ", same without build: " + (versionA.getVersionWithoutBuild() == versionB.getVersionWithoutBuild()));

		// F2 the finder loads a plug-in by its class name and calls its methods by name
		Plugin plugin = (Plugin) Class.forName(EchoPlugin.class.getName()).getDeclaredConstructor().newInstance();
		System.out.println("Plug-in " + plugin.getName() + " " + plugin.getVersion());
		System.out.println("call echo(\"" + id + "\"): " + plugin.call("echo", String.class, String.valueOf(id)));
		// Passes an Integer rather than a String. Ids beyond the int range wrap when narrowed.
		System.out.println("call echo(" + id + "): " + plugin.call("echo", String.class, Long.valueOf(id).intValue()));
		try
		{
			// EchoPlugin has no method named reboot; only PluginException is caught here.
			plugin.call("reboot", String.class, ip);
		}
		catch (PluginException e)
		{
			System.out.println("call reboot: " + e.getMessage());
		}
		// Ends the JVM even if threads started by the libraries are still running.
		System.exit(0);
	}

	/** A BAP's answer: flags and server IP first, then the common fields, commands and DNS. */
	static byte[] bapAnswer(String ip, String gateway, String mac, long id) throws IOException
	{
		RandomArrayStream out = new RandomArrayStream();
		// Message type 1 comes first. Every field after it must be written in the order the BAP
		// constructor reads them.
		out.writeInt(1);
		out.writeBoolean(false);
		out.writeBoolean(true);
		// The gateway also serves as the server IP.
		string(out, gateway);
		string(out, ip);
		string(out, MASK);
		string(out, gateway);
		string(out, "bap-" + id);
		string(out, mac);
		out.writeLong(id);
		// Feature bits are ORed into one long.
		out.writeLong(Device.FEATURE_DHCP | Device.FEATURE_HOSTNAME | Device.FEATURE_COMMANDS | Device.FEATURE_DNS);
		out.writeLong(BAP_FIRMWARE);
		out.writeLong(Device.COMMAND_RESET | Device.COMMAND_CHANGE_ID);
		// The gateway also serves as the DNS, the last field.
		string(out, gateway);
		return bytes(out);
	}

	/** A BoSe server's or a camera's answer: the common fields, then the VID. */
	static byte[] serverAnswer(String ip, String gateway, String hostname, String mac, long id, PluginVersion version, String vid) throws IOException
	{
		RandomArrayStream out = new RandomArrayStream();
		// Same message type; this layout is shared by BoSeServer and TFCam.
		out.writeInt(1);
		string(out, ip);
		string(out, MASK);
		string(out, gateway);
		string(out, hostname);
		string(out, mac);
		out.writeLong(id);
		out.writeLong(Device.FEATURE_VID);
		out.writeLong(version.getVersion());
		string(out, vid);
		return bytes(out);
	}

	/** An access point's answer: DHCP flag before the MAC, then the server IP and the VID. */
	static byte[] accessPointAnswer(String ip, String gateway, String hostname, String mac, long id, PluginVersion version, String vid) throws IOException
	{
		RandomArrayStream out = new RandomArrayStream();
		out.writeInt(1);
		string(out, ip);
		string(out, MASK);
		string(out, gateway);
		string(out, hostname);
		// DHCP flag, which here sits between hostname and MAC.
		out.writeBoolean(true);
		string(out, mac);
		out.writeLong(id);
		out.writeLong(Device.FEATURE_BAP | Device.FEATURE_VID);
		out.writeLong(version.getVersion());
		string(out, gateway);
		string(out, vid);
		return bytes(out);
	}

	/** Strings go on the wire as the finder writes them: length in chars, then the chars. */
	static void string(RandomArrayStream out, String s) throws IOException
	{
		// Length is String.length(), i.e. UTF-16 chars, not bytes; "bap-4711" writes 8.
		out.writeInt(s.length());
		out.writeString(s);
	}

	static byte[] bytes(RandomArrayStream out) throws IOException
	{
		// Rewinds first, since after writing the position is at the end; size() bytes from the
		// start are the whole answer.
		out.seek(0);
		return out.readData(out.size());
	}

	/** "major.minor.patch.build" */
	static PluginVersion version(String text)
	{
		// Splits on a literal dot. Fewer than four parts throws ArrayIndexOutOfBoundsException,
		// and a non-numeric part throws NumberFormatException; "1.2.3.1545" gives 1, 2, 3, 1545.
		String[] parts = text.split("\\.");
		return new PluginVersion(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
	}

	/**
	 * Prints the common IDevice fields, then appends the fields of each subtype the device is an
	 * instance of.
	 */
	static void print(IBAPFinder.IDevice device)
	{
		StringBuilder line = new StringBuilder(device.getClass().getSimpleName() + " " + device.getId() + ": " + device.getIp() + ":" + device.getPort()
				+ " mask " + device.getSubnetmask() + " gw " + device.getGateway() + " host " + device.getHostname() + " mac " + device.getMac()
				+ " features 0x" + Long.toHexString(device.getFeatures()) + " dns " + device.getDNS() + " udp " + device.isUdp() + " online " + device.isOnline());
		if (device instanceof BAP)
		{
			BAP bap = (BAP) device;
			line.append(" version " + bap.getVersion() + " dhcp " + bap.isDhcp() + " server " + bap.getServerIP() + " reset/change-id "
					+ bap.hasCommand(Device.COMMAND_CONFIG_MODE));
		}
		if (device instanceof BoSeServer)
			line.append(" version " + ((BoSeServer) device).getVersionString() + " vid " + ((BoSeServer) device).getVID());
		if (device instanceof EoAccessPoint)
			line.append(" dhcp " + ((EoAccessPoint) device).isDhcp() + " server " + ((EoAccessPoint) device).getServerIP());
		System.out.println(line);
	}
}

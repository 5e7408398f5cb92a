package de.zalderen.bapfinder.tools;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Helpers for the devices' configuration answers.
 */
public class Tools {

	/**
	 * Reads a string as the finder writes it: its length in chars as an int, then each char as
	 * two bytes, high byte first (see {@link RandomArrayStream#writeInt(int)} and
	 * {@link RandomArrayStream#writeString(String)}).
	 */
	public static String readString(DataInputStream dis) throws IOException {
		// A negative length gives an empty string. A length beyond the data ends in EOFException.
		int length = dis.readInt();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; i++) {
			sb.append(dis.readChar());
		}
		return sb.toString();
	}
}

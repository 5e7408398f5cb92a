package connect.mjpeg;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.apache.http.conn.ConnectionReleaseTrigger;

/**
 * Reads the JPEG images of a multipart MJPEG stream one by one, from the start marker FFD8 to the
 * end marker FFD9; part headers and boundaries between them are skipped.
 */
public class MJPEGStream extends BufferedInputStream {

	public MJPEGStream(InputStream in) {
		super(in);
	}

	/**
	 * The next image of the stream; an EOFException when the stream ends.
	 */
	public BufferedImage readFrame() throws IOException {
		// previous starts at 0, so a 0xD8 as the very first byte is never taken for a start
		// marker.
		int previous = 0;
		int current;
		while ((current = read()) != -1 && !(previous == 0xFF && current == 0xD8))
			previous = current;
		if (current == -1)
			throw new EOFException("end of MJPEG stream");
		ByteArrayOutputStream image = new ByteArrayOutputStream();
		image.write(0xFF);
		image.write(0xD8);
		// previous becomes 0xD8, so the end search starts right after the start marker.
		previous = current;
		while ((current = read()) != -1) {
			image.write(current);
			if (previous == 0xFF && current == 0xD9)
				return ImageIO.read(new ByteArrayInputStream(image.toByteArray()));
			previous = current;
		}
		throw new EOFException("end of MJPEG stream");
	}

	/**
	 * Aborts the HTTP connection under the stream instead of reading the endless rest of it.
	 */
	@Override
	public void close() throws IOException {
		if (in instanceof ConnectionReleaseTrigger)
			((ConnectionReleaseTrigger) in).abortConnection();
		super.close();
	}

	/**
	 * Masks to the unsigned value, so (byte) 0xFF gives "FF".
	 */
	public static String toHexString(byte value) {
		return String.format("%02X", value & 0xFF);
	}
}

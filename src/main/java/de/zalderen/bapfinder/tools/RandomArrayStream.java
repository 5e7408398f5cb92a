package de.zalderen.bapfinder.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * This class implements an array stream with random access<br>
 * Note that's not the best implementation version like streams<br>
 * in the java.io package. The speed of the read/write functions is<br>
 * not that good but it should be OK for internal jobs
 * 
 */
public class RandomArrayStream {

	// Create final buffer size

	/** The buffer size (array size) */
	private static final int BUFFER_SIZE = 16384;

	// Variables

	/** Position of the read/write cursor */
	private int position;

	/** The marked position */
	private int mark;

	/** The number of bytes used in the stream */
	private int size;

	/** The buffer needed */
	private Vector<byte[]> byteArrays = new Vector<byte[]>();

	/** The allocated capacity of the array stream */
	private int realSize;

	/** The status of the stream */
	private boolean closed;

	/**
	 * Constructor
	 */
	public RandomArrayStream() {
		// Initialize all values
		byte[] newArray = new byte[BUFFER_SIZE];
		// Storage is a list of fixed 16 KiB chunks. Byte position p is stored in chunk p /
		// BUFFER_SIZE at offset p % BUFFER_SIZE. One chunk always exists after construction.
		this.byteArrays.addElement(newArray);
		this.realSize = BUFFER_SIZE;
		this.position = 0;
		this.mark = 0;
		this.closed = false;
	}

	/**
	 * Writes a boolean value at the current position. Then increase the<br>
	 * current byte position
	 * 
	 * @param val
	 *            The boolean value which will be written
	 * @throws IOException
	 *             If an error occurred
	 */
	public void writeBoolean(boolean val) throws IOException {
		byte[] dat = new byte[1];
		dat[0] = (byte) (val ? 1 : 0);
		write(dat);
	}

	/**
	 * Writes a byte value at the current position. Then increase the<br>
	 * current byte position
	 * 
	 * @param val
	 *            The byte value which will be written
	 * @throws IOException
	 *             If an error occurred
	 */
	public void writeByte(byte val) throws IOException {
		byte[] dat = new byte[1];
		dat[0] = val;
		write(dat);
	}

	/**
	 * Writes a short value at the current position. Then increase the<br>
	 * current byte position
	 * 
	 * @param val
	 *            The short value which will be written
	 * @throws IOException
	 *             If an error occurred
	 */
	public void writeShort(short val) throws IOException {
		byte[] dat = new byte[2];
		// Multi-byte values are big-endian: the most significant byte is written first, matching
		// the read methods.
		dat[0] = (byte) (val >> 8);
		dat[1] = (byte) val;
		write(dat);
	}

	/**
	 * Writes a integer value at the current position. Then increase the<br>
	 * current byte position
	 * 
	 * @param val
	 *            The integer value which will be written
	 * @throws IOException
	 *             If an error occurred
	 */
	public void writeInt(int val) throws IOException {
		byte[] dat = new byte[4];
		dat[0] = (byte) (val >> 24);
		dat[1] = (byte) (val >> 16);
		dat[2] = (byte) (val >> 8);
		dat[3] = (byte) val;
		write(dat);
	}

	/**
	 * Writes a 64bit long value at the current position. Then increase the<br>
	 * current byte position
	 * 
	 * @param val
	 *            The 64bit long value which will be written
	 * @throws IOException
	 *             If an error occurred
	 */
	public void writeLong(long val) throws IOException {
		byte[] dat = new byte[8];
		dat[0] = (byte) (val >> 56);
		dat[1] = (byte) (val >> 48);
		dat[2] = (byte) (val >> 40);
		dat[3] = (byte) (val >> 32);
		dat[4] = (byte) (val >> 24);
		dat[5] = (byte) (val >> 16);
		dat[6] = (byte) (val >> 8);
		dat[7] = (byte) val;
		write(dat);
	}

	/**
	 * Writes a string (as sequence of characters) at the current position. Then
	 * increase the<br>
	 * current byte position
	 * 
	 * @param string
	 *            The string which will be written
	 * @throws IOException
	 *             If an error occurred
	 */
	public void writeString(String string) throws IOException {
		if (string == null) {
			// A null string writes nothing, the same as an empty string.
			string = "";
		}
		int len = string.length();
		for (int i = 0; i < len; i++) {
			// Each char becomes two bytes, high byte first, so a string of n chars takes 2n bytes.
			// No length is stored, so the reader must know n.
			writeChar(string.charAt(i));
		}
	}

	/**
	 * Writes a char value at the current two positions. Then increase the<br>
	 * current byte position
	 * 
	 * @param val
	 *            The char value which will be written
	 * @throws IOException
	 *             If an error occurred
	 */
	public void writeChar(char val) throws IOException {
		writeByte((byte) ((val >>> 8) & 0xFF));
		writeByte((byte) (val & 0xFF));
	}

	/**
	 * Writes an array of bytes at the current position. Then increase the<br>
	 * current byte position
	 * 
	 * @param val
	 *            The array whose data will be written
	 * @throws IOException
	 *             If an error occurred
	 */
	public void write(byte[] val) throws IOException {
		if (this.closed) {
			throw new IOException("Stream closed");
		}
		if (val == null) {
			// A null array writes zero bytes, but the closed check above still applies.
			val = new byte[0];
		}
		// Increase stream size if necessary
		validateSize(this.position + val.length);

		// Determine the array where the current position is on
		int array = this.position / BUFFER_SIZE;
		// Determine the relative position within the current array
		int field = this.position - (array * BUFFER_SIZE);

		// Copy data to buffer
		byte[] currentArray = this.byteArrays.elementAt(array);
		// The write is limited to what fits in the current chunk. The rest goes to the next chunk
		// through the recursive call below.
		int available = BUFFER_SIZE - field;
		int length = available > val.length ? val.length : available;
		System.arraycopy(val, 0, currentArray, field, length);

		// Move cursor
		this.position += length;
		// Update maximum if necessary
		this.size = this.position > this.size ? this.position : this.size;

		// Copy still remaining data into next array if there's enough data
		if (val.length > length) {
			// Capacity for the whole write was already reserved above, so the next chunk exists
			// when the recursion reaches it.
			int newSize = val.length - length;
			newSize = newSize == 0 ? 1 : newSize;
			byte[] temp = new byte[newSize];
			System.arraycopy(val, length, temp, 0, temp.length);
			// Recursive call is the simplest way to carry out this code
			write(temp);
		}
	}

	/**
	 * Reads a boolean value at the current position. Then increase the<br>
	 * current byte position
	 * 
	 * @return The boolean value which will be read
	 * @throws IOException
	 *             If an error occurred
	 */
	public boolean readBoolean() throws IOException {
		byte[] dat = new byte[1];
		read(dat);
		// Only the byte value 1 reads as true. Any other value reads as false.
		return dat[0] == 1;
	}

	/**
	 * Reads a byte value at the current position. Then increase the<br>
	 * current byte position
	 * 
	 * @return The byte value which will be read
	 * @throws IOException
	 *             If an error occurred
	 */
	public byte readByte() throws IOException {
		byte[] dat = new byte[1];
		read(dat);
		return dat[0];
	}

	/**
	 * Reads a short value at the current position. Then increase the<br>
	 * current byte position
	 * 
	 * @return The short value which will be read
	 * @throws IOException
	 *             If an error occurred
	 */
	public short readShort() throws IOException {
		byte[] dat = new byte[2];
		read(dat);
		// Each byte is masked with 0xFF so that sign extension cannot spill into the high bits.
		return (short) ((((short) dat[0] & 0xFF) << 8) | ((short) dat[1] & 0xFF));
	}

	/**
	 * Reads a integer value at the current position. Then increase the<br>
	 * current byte position
	 * 
	 * @return The integer value which will be read
	 * @throws IOException
	 *             If an error occurred
	 */
	public int readInt() throws IOException {
		byte[] dat = new byte[4];
		read(dat);
		return ((dat[0] & 0xFF) << 24) | ((dat[1] & 0xFF) << 16)
				| ((dat[2] & 0xFF) << 8) | (dat[3] & 0xFF);
	}

	/**
	 * Reads a 64bit long value at the current position. Then increase the<br>
	 * current byte position
	 * 
	 * @return The 64bit long value which will be read
	 * @throws IOException
	 *             If an error occurred
	 */
	public long readLong() throws IOException {
		byte[] dat = new byte[8];
		read(dat);
		// Each byte is cast to long before shifting. An int shift by 32 or more would wrap around.
		return ((long) (dat[0] & 0xFF) << 56)
				| ((long) (dat[1] & 0xFF) << 48)
				| ((long) (dat[2] & 0xFF) << 40)
				| ((long) (dat[3] & 0xFF) << 32)
				| ((long) (dat[4] & 0xFF) << 24)
				| ((long) (dat[5] & 0xFF) << 16)
				| ((long) (dat[6] & 0xFF) << 8) | ((long) (dat[7] & 0xFF));
	}

	/**
	 * Reads a char value at the current position. Then increase the<br>
	 * current byte position
	 * 
	 * @return The char value which will be read
	 * @throws IOException
	 *             If an error occurred
	 */
	public char readChar() throws IOException {
		byte[] dat = new byte[2];
		read(dat);
		return (char) ((((char) dat[0] & 0xFF) << 8) | ((char) dat[1] & 0xFF));
	}

	/**
	 * Reads a string (with the given length) at the current position. Then
	 * increase the<br>
	 * current byte position
	 * 
	 * @param length
	 *            The strings length measured in characters
	 * @return The String to read
	 * @throws IOException
	 *             If an error occurred
	 */
	public String readString(int length) throws IOException {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < length; i++) {
			// length counts chars, so 2 * length bytes are consumed.
			buf.append(readChar());
		}
		return buf.toString();
	}

	/**
	 * Reads an array of bytes at the current position. Then increase the<br>
	 * current byte position
	 * 
	 * @param val
	 *            The array in which will be written
	 * @param offset
	 *            The start offset within the array
	 * @param length
	 *            The number of bytes to read
	 * @throws IOException
	 *             If an error occurred
	 */
	public void read(byte[] val, int offset, int length) throws IOException {
		if (this.closed) {
			throw new IOException("Stream closed");
		}
		if (val == null) {
			throw new IOException("Data must not be null");
		}
		// Bounds are checked before any byte moves, so a failed read leaves the position
		// unchanged.
		if (offset + length > val.length) {
			throw new IOException("Array to small");
		}
		// Reading past the highest written or sought position fails, even when the chunk capacity
		// is larger.
		if (length + this.position > this.size) {
			throw new IOException("EOD reached");
		}

		// Determine the array where the current position is on
		int array = this.position / BUFFER_SIZE;
		// Determine the relative position within the current array
		int field = this.position - (array * BUFFER_SIZE);

		// Copy data to val
		byte[] currentArray = this.byteArrays.elementAt(array);
		int available = BUFFER_SIZE - field;
		// The copy is limited to the remainder of the current chunk. For example, at position
		// 16380, a read of 10 bytes takes 4 bytes here and 6 from the next chunk.
		int len = available > length ? length : available;
		System.arraycopy(currentArray, field, val, offset, len);

		// Move cursor
		this.position += len;

		// Copy still remaining data from next array if there's enough data
		if (length > available) {
			int temp_length = length - available;
			int temp_offset = offset + available;
			// Recursive call is the simplest way to carry out this code
			read(val, temp_offset, temp_length);
		}
	}

	/**
	 * Reads data
	 * 
	 * @param val
	 *            Destination array
	 * @throws IOException
	 *             If an error occurred
	 * 
	 * @see #read(byte[], int, int)
	 * 
	 */
	public void read(byte[] val) throws IOException {
		// read(val, 0, val.length) would dereference val before its own null check.
		if (val == null) {
			throw new IOException("Data must not be null");
		}
		read(val, 0, val.length);
	}

	/**
	 * Sets the current position within the byte stream
	 * 
	 * @param position
	 *            The absolute position to set
	 * @throws IOException
	 *             If the stream was closed
	 */
	public void seek(int position) throws IOException {
		if (this.closed) {
			throw new IOException("Stream closed");
		}
		// Seeking beyond the end allocates chunks and extends size. The gap reads back as zero
		// bytes.
		validateSize(position);
		// Update position
		this.position = position;
		// Update maximum size if necessary
		this.size = position > this.size ? position : this.size;
	}

	/**
	 * Closes the stream and frees all the memory
	 */
	public void close() {
		this.byteArrays.removeAllElements();
		// After close, the writes, reads and seeks above throw IOException.
		this.byteArrays = null;
		// Set all values to zero
		this.position = 0;
		this.mark = 0;
		this.realSize = 0;
		this.size = 0;
		this.closed = true;
	}

	/**
	 * Returns the size of the stream in bytes
	 * 
	 * @return The size of this stream
	 */
	public int size() {
		return this.size;
	}

	/**
	 * Returns the current stream position
	 * 
	 * @return The current stream position in bytes
	 */
	public int getPosition() {
		return this.position;
	}

	/**
	 * Returns the available bytes in the stream. That is the total data held
	 * minus offset
	 * 
	 * @return The available bytes in this stream
	 */
	public int available() {
		return this.size - this.position;
	}

	/**
	 * Marks the current position in the stream which can be used within an
	 * "reset" function
	 */
	public void mark() {
		// Only one mark is kept. Each call replaces the previous one.
		this.mark = this.position;
	}

	/**
	 * Sets the position back to last mark position
	 * 
	 * @see #mark()
	 */
	public void reset() {
		// Size and data are unchanged. Only the cursor moves.
		this.position = this.mark;
	}

	/**
	 * Trims the stream back to actual cursor position
	 */
	public void trim() {
		// Determine the number of arrays holding data before the current position
		int array = (this.position + BUFFER_SIZE - 1) / BUFFER_SIZE;
		// Erase items
		while (this.byteArrays.size() > array) {
			// Only whole chunks holding no data before the cursor are dropped. At position 0, this
			// removes every chunk, and realSize becomes 0 until the next write or seek allocates
			// again.
			this.byteArrays.removeElementAt(this.byteArrays.size() - 1);
		}
		// Adjust sizes
		this.realSize = array * BUFFER_SIZE;
		this.size = this.position;
		// A mark beyond the new end would point past the data, so it falls back to 0.
		this.mark = this.mark > this.position ? 0 : this.mark;
	}

	// Adds buffer arrays until the capacity exceeds the given position
	private void validateSize(int pos) {
		// Capacity must be strictly greater than pos. A position equal to capacity would index a
		// chunk that does not exist yet.
		if (pos < this.realSize) {
			return;
		}
		byte[] newArray = new byte[BUFFER_SIZE];
		this.byteArrays.addElement(newArray);
		// Chunks are added one per recursion step until pos fits. For example, pos 40000 on a
		// single chunk adds two more, giving 49152 bytes.
		this.realSize += BUFFER_SIZE;
		validateSize(pos);
	}

	/**
	 * Loads an external file into the stream. It replaces the content of the
	 * stream and moves the cursor back to beginning
	 * 
	 * @param file
	 *            The input file
	 * @throws IOException
	 *             If any error occurred
	 */
	public void load(File file) throws IOException {
		// Seeking to 0 and then trimming empties the stream, so the file content replaces it
		// rather than overlaying it.
		seek(0);
		trim();
		FileInputStream file_in = new FileInputStream(file);
		while (file_in.available() != 0) {
			// The file is read in chunk-sized pieces. Each piece then goes through write(), which
			// handles the chunk boundaries.
			int len = Math.min(BUFFER_SIZE, file_in.available());
			byte[] temp = new byte[len];
			file_in.read(temp);
			write(temp);
		}
		file_in.close();
		// The cursor is returned to the beginning so the loaded data can be read immediately.
		seek(0);
	}

	/**
	 * Reads the given number of bytes at the current position<br>
	 * into a new array
	 * 
	 * @param length
	 *            The number of bytes to get
	 * @return The data or null if an error occurred
	 */
	public byte[] readData(int length) {
		// A negative length throws NegativeArraySizeException here. Only IOException from read()
		// is turned into null.
		byte[] data = new byte[length];
		try {
			read(data);
		} catch (IOException e) {
			return null;
		}
		return data;
	}
}

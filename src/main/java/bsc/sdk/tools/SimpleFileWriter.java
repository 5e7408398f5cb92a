/*
 * Writes text lines to files, either through an instance or through static helpers that keep one
 * shared writer per file name. The static helpers key a map on "." plus the separator plus the
 * name, create the writer lazily in getInstance, write through writeLine and drop the entry in
 * close. The next write after a close therefore opens the file anew and, since it is opened with
 * append false, truncates it. Every static helper is synchronized on the class, and instance
 * writes on the instance.
 */
package bsc.sdk.tools;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SimpleFileWriter {
	private BufferedWriter bw;
	private static final String EXTENSION = ".txt";
	private static final String FILE_NAME = "SimpleFilePrinter";
	private static final String SLASH = System.getProperty("file.separator");
	private static final String FILE_PATH = ".";

	public SimpleFileWriter() throws Exception {
		this(FILE_PATH, FILE_NAME + EXTENSION);
	}

	public SimpleFileWriter(String fileName) throws Exception {
		this(FILE_PATH, fileName);
	}

	/**
	 * The result of mkdirs is ignored and the exists check decides instead, so an already present
	 * directory passes and the file inside it is truncated.
	 */
	public SimpleFileWriter(String filePath, String fileName) throws Exception {

		File path = new File(filePath);
		path.mkdirs();
		if (path.exists()) {
			File out = new File(filePath + SLASH + fileName);
			this.bw = new BufferedWriter(new FileWriter(out, false));
		} else {
			throw new Exception("Path doesn't exist and couldn't be created");
		}
	}

	public synchronized void close() {
		try {
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public synchronized void writeLine(String line) {
		try {
			bw.write(line);
			bw.newLine();
			// Flushing after each line keeps the file current even if close is never called.
			bw.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// <Singuleton style>
	private static final Map<String, SimpleFileWriter> allFileWriters = new HashMap<String, SimpleFileWriter>();

	public static synchronized SimpleFileWriter getInstance(String fileName) throws Exception {
		if (allFileWriters.get(FILE_PATH + SLASH + fileName) == null) {
			allFileWriters.put(FILE_PATH + SLASH + fileName, new SimpleFileWriter(fileName));
		}
		return allFileWriters.get(FILE_PATH + SLASH + fileName);
	}

	public static synchronized void removeInstance(String fileName) throws Exception {
		allFileWriters.remove(FILE_PATH + SLASH + fileName);
	}

	public static synchronized void writeTo(String fileName, String message) {
		try {
			getInstance(fileName).writeLine(message);
		} catch (Exception e) {
			// Failures are printed to stderr together with the message that could not be written,
			// and are not thrown.
			System.err.println(e.getLocalizedMessage() + " [" + message + "]");
		}
	}

	public static synchronized void close(String fileName) {
		try {
			getInstance(fileName).close();
		} catch (Exception e) {
			System.out.println(e.getLocalizedMessage());
		} finally {
			try {
				SimpleFileWriter.removeInstance(fileName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	// </Singuleton style>

	public static void main(String[] args) {
		SimpleFileWriter.writeTo("test_out.txt", "Zeile 1");
		SimpleFileWriter.writeTo("test_out.txt", "Zeile 2");
		SimpleFileWriter.close("test_out.txt");
	}

}

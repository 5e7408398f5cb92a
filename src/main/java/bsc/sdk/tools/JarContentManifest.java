/*
 * Reads the list of jar entries from a text resource at the classpath root and returns its
 * whitespace-separated tokens in file order.
 */
package bsc.sdk.tools;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

//Klasse, die Informationen über die im .jar enthaltenen Dateien liefert. Dateiname als Konstante
public class JarContentManifest {
	private static final String FILE_NAME = "createdFiles.lst";

	public static List<String> getJarContent() throws IOException {
		List<String> jarContent = new ArrayList<String>();

		// The resource text is decoded as UTF-8, and both streams close when the block ends.
		try (InputStream is = JarContentManifest.class.getResourceAsStream("/" + FILE_NAME);
				Reader reader = new InputStreamReader(is, "UTF-8");) {

			StringBuilder sb = new StringBuilder();
			int read;
			while ((read = reader.read()) != -1)
				sb.append((char) read);
			// The default delimiters split on spaces, tabs and line breaks, so an empty file
			// yields an empty list.
			StringTokenizer t = new StringTokenizer(sb.toString());
			while (t.hasMoreTokens())
				jarContent.add(t.nextToken());
		}

		return jarContent;
	};

}

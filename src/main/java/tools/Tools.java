package tools;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.NameValuePair;

public class Tools {

	/**
	 * The boundary parameter of the Content-Type header, or null when there is none.
	 */
	public static String getBoundaryValue(Header[] headers) {
		// headers must not be null. Header names are matched case-insensitively, as HTTP defines
		// them, and the first boundary found wins.
		for (Header header : headers) {
			if (!header.getName().equalsIgnoreCase("Content-Type"))
				continue;
			for (HeaderElement element : header.getElements()) {
				NameValuePair boundary = element.getParameterByName("boundary");
				if (boundary != null)
					return boundary.getValue();
			}
		}
		return null;
	}

	/**
	 * The classes of a package found on the class path, with those of its sub packages when
	 * recursive is true.
	 */
	public static Class[] getClasses(String packageName, boolean recursive) {
		ClassGraph classGraph = new ClassGraph().enableClassInfo();
		classGraph = recursive ? classGraph.acceptPackages(packageName) : classGraph.acceptPackagesNonRecursive(packageName);
		// The scan result is closed on return, but the loaded Class objects stay usable. A package
		// with no classes gives an empty array.
		try (ScanResult scanResult = classGraph.scan()) {
			return scanResult.getAllClasses().loadClasses().toArray(new Class[0]);
		}
	}
}

/*
 * Runs three developer main methods with System.out redirected into a UTF-8 buffer, then checks
 * that the combined output holds the PTZ entry from the API list. The finally block restores the
 * real System.out even when one of the mains throws.
 */
package developer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * D1: the developer mains run on the API list resource they read.
 */
public class SurveillanceDeveloperMainsTest {

	@Test
	void developerMainsReadApiList() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			TestAPIAuflistung.main(new String[0]);
			OtherJacksonText.main(new String[0]);
			JacksonEnumObjectShape.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString("UTF-8").contains("SYNO_SurveillanceStation_PTZ Path entry.cgi minVersion 1 maxVersion 5"));
	}
}

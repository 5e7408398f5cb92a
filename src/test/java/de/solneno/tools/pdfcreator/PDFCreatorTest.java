/*
 * Checks the PDF creator end to end on one job: a form attachment filled from a template, followed
 * by a coloured text attachment. The first test creates the PDF directly and also exports the job
 * as JSON. The second writes the job to JSON, imports it again and lets main rebuild the PDF from
 * the file. Each test writes only into its own JUnit temporary directory, so the tests share no
 * output files.
 */
package de.solneno.tools.pdfcreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.solneno.tools.pdfcreator.attachment.PdfFormAttachment;
import de.solneno.tools.pdfcreator.attachment.TextAttachment;
import de.solneno.tools.pdfcreator.attachment.misc.RGBColor;
import de.solneno.tools.pdfcreator.attachment.text.TextLine;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PDFCreatorTest
{
	/**
	 * Resolved against the working directory, so the tests only find example/VDZ.pdf when they run
	 * from the folder that holds the example directory.
	 */
	static final String TEMPLATE = new File("example/VDZ.pdf").getAbsolutePath();

	/**
	 * JUnit injects a new temporary directory for each test and removes it afterwards.
	 */
	@TempDir
	Path dir;

	/**
	 * The form is appended before the text. The first test relies on this order when it expects
	 * the form page first, and the second when it casts attachment 1 to TextAttachment.
	 */
	PDFCreator job(String out)
	{
		TextAttachment text = new TextAttachment("Protokoll");
		text.setHeadLineTextColor(new RGBColor(27, 94, 153));
		text.setHeadLineColor(new RGBColor(215, 242, 253));
		// This blue line's colour (0, 0, 255) is what the first test finds as "blue" : 255 in the
		// JSON and what the second test compares after the import.
		text.appendTextLine(new TextLine("Einstellungsbericht", new RGBColor(0, 0, 255), true))
				.appendEmptyLine()
				.appendTextLine("Maximalhub: 6");
		// The field names must match fields of the template. The value "Erika Musterfrau" is later
		// searched for in the text of the flattened page.
		PdfFormAttachment form = new PdfFormAttachment(TEMPLATE)
				.addFormTextField("Name Antragsteller", "Erika Musterfrau")
				.addFormCheckboxField("A", true)
				.addFormCheckboxField("B", false);
		return new PDFCreator(dir.resolve(out).toString()).appendAttachment(form).appendAttachment(text);
	}

	/** P1: the report PDF holds the filled, flattened form first, then the text page; the job is written as JSON. */
	@Test
	void buildsReportAndJobFile() throws Exception
	{
		PDFCreator creator = job("report.pdf");
		creator.export(dir.resolve("report.json").toString());
		creator.create();

		try (PDDocument pdf = PDDocument.load(dir.resolve("report.pdf").toFile()))
		{
			assertEquals(2, pdf.getNumberOfPages());
			String text = new PDFTextStripper().getText(pdf);
			assertTrue(text.contains("Erika Musterfrau"), text);
			assertTrue(text.contains("Maximalhub: 6"), text);
			// A flattened form passes either way: the catalog has no AcroForm at all, or it has
			// one with an empty field list.
			assertTrue(pdf.getDocumentCatalog().getAcroForm() == null
					|| pdf.getDocumentCatalog().getAcroForm().getFields().isEmpty(), "the form is flattened");
		}
		String json = Files.readString(dir.resolve("report.json"));
		// The checks expect pretty-printed JSON with spaces around the colon, so a compact writer
		// would fail them even with the same values.
		assertTrue(json.contains("\"checked\" : true") && json.contains("\"blue\" : 255"), json);
		// RGBColor must not write an alpha property, even though its AWT counterpart has one.
		assertTrue(!json.contains("\"alpha\""), "the AWT colour stays out of the JSON");
	}

	/** P2: PDFCreator.main rebuilds the PDF from the JSON job, colours and form values included. */
	@Test
	void rebuildsPdfFromJsonJob() throws Exception
	{
		String json = dir.resolve("job.json").toString();
		// exportToJsonFile takes an array of creators. Here it holds a single job, so the import
		// below reads it back at index 0.
		PDFCreator.exportToJsonFile(json, new PDFCreator[]{job("again.pdf")});

		PDFCreator imported = PDFCreator.importFromJson(json)[0];
		TextAttachment text = (TextAttachment) imported.getAttachments().get(1);
		assertTrue(text.getContent().get(0).getColor().isSameColor(new RGBColor(0, 0, 255)));
		assertTrue(text.getHeadLineColor().isSameColor(new RGBColor(215, 242, 253)));

		// The second path names a file that is never written. The test fails if main throws on it,
		// so main has to carry on past a missing job file and still build again.pdf from the first
		// one.
		PDFCreator.main(new String[]{json, dir.resolve("missing.json").toString()});

		// The output name again.pdf comes from inside the JSON job, not from the arguments given
		// to main.
		try (PDDocument pdf = PDDocument.load(dir.resolve("again.pdf").toFile()))
		{
			assertEquals(2, pdf.getNumberOfPages());
			assertTrue(new PDFTextStripper().getText(pdf).contains("Erika Musterfrau"));
		}
	}
}

/*
 * Builds a sample report from two text attachments and one form attachment, then hands them to a
 * PDFCreator. The text attachments are filled through chained appendTextLine and appendEmptyLine
 * calls, and the form attachment through chained setters keyed by field name. The creator first
 * writes its job description as JSON and then renders the PDF, both to relative paths resolved
 * against the working directory.
 */
package de.solneno.tools.pdfcreator;

import de.solneno.tools.pdfcreator.attachment.PdfFormAttachment;
import de.solneno.tools.pdfcreator.attachment.TextAttachment;
import de.solneno.tools.pdfcreator.attachment.misc.RGBColor;
import de.solneno.tools.pdfcreator.attachment.text.EmptyLine;
import de.solneno.tools.pdfcreator.attachment.text.TextLine;

import java.awt.Color;
import java.io.IOException;

public class Example
{

	public static void main(String[] args) throws IOException
	{
		final TextAttachment attachment = new TextAttachment("Protokoll zum hydraulischen Abgleich");

		// Colours are given as red, green and blue components; the second attachment below reuses
		// the same header colours.
		attachment.setHeadLineTextColor(new RGBColor(27, 94, 153));
		attachment.setHeadLineColor(new RGBColor(215, 242, 253));

		// This overload takes a ready TextLine with its own colour, here wrapped from an AWT
		// constant; its return value is not used, unlike the chained string form below.
		attachment.appendTextLine(new TextLine("Einstellungsbericht", new RGBColor(Color.BLUE), true));

		attachment.appendTextLine(new EmptyLine());

		// Each string overload returns the attachment, which lets the whole section be written as
		// one chain; the values joined onto the labels are fixed sample data.
		attachment.appendTextLine("Allgemeine Informationen:")
				.appendEmptyLine()
				.appendTextLine("Gebäude:")
				.appendTextLine("Die Heizlast ist unbekannt. Sie wurde anhand folgender Daten berechnet:")
				.appendTextLine("Baujahr: " + "1998")
				.appendTextLine("Gesamte beheizbare Fläche: " + "156" + " m\u00b2")
				.appendEmptyLine()
				.appendTextLine("Geräteeinstellungen:")
				.appendEmptyLine()
				.appendTextLine("Das Gerät 7f5a972f-46ca-48b8-8c8a-8230c3b91323 wurde wie folgt eingestellt:")
				.appendTextLine("Maximalhub: " + "6")
				.appendEmptyLine()
				.appendTextLine("Das Gerät 1A0302DA-DD3D-46AF-8175-58C93D656DD3 wurde wie folgt eingestellt:")
				.appendTextLine("Maximalhub: " + "6")
				.appendEmptyLine()
				.appendTextLine("Das Gerät f2aad371-eeb3-48ca-9823-c3b71c4ff374 wurde wie folgt eingestellt:")
				.appendTextLine("Maximalhub: " + "6");

		// A second, independent attachment with the same title; it becomes a separate entry in the
		// creator's list and is handed to the appenders after the first one.
		final TextAttachment errorAttachment = new TextAttachment("Protokoll zum hydraulischen Abgleich");

		errorAttachment.setHeadLineTextColor(new RGBColor(27, 94, 153));
		errorAttachment.setHeadLineColor(new RGBColor(215, 242, 253));

		errorAttachment.appendTextLine(new TextLine("Fehlerbericht", new RGBColor(Color.BLUE), true));

		errorAttachment.appendTextLine(new EmptyLine());

		errorAttachment.appendTextLine("Allgemeine Fehler:")
				.appendEmptyLine()
				.appendTextLine("Baujahr nicht angegeben")
				.appendEmptyLine()
				.appendTextLine("Gerätefehler:")
				.appendEmptyLine()
				.appendTextLine("Das Gerät " + "7f5a972f-46ca-48b8-8c8a-8230c3b91323" + " erzeugete folgenden Fehler:")
				.appendTextLine("Der maximale Hub konnte nicht ermittelt werden")
				.appendEmptyLine()
				.appendTextLine("Das Gerät " + "1A0302DA-DD3D-46AF-8175-58C93D656DD3" + " erzeugete folgenden Fehler:")
				.appendTextLine("Der maximale Hub konnte nicht ermittelt werden")
				.appendEmptyLine()
				.appendTextLine("Das Gerät " + "f2aad371-eeb3-48ca-9823-c3b71c4ff374" + " erzeugete folgenden Fehler:")
				.appendTextLine("Der maximale Hub konnte nicht ermittelt werden");

		// The form attachment gets a relative template path and one value per form field; checkbox
		// entries take a boolean and text entries a string.
		PdfFormAttachment formAttachment = new PdfFormAttachment("example/VDZ.pdf")
				.addFormCheckboxField("Dokumentation inkl", true)
				.addFormCheckboxField("differenzdruckregler heizkreis 1", true)
				.addFormCheckboxField("differenzdruckregler heizkreis 2", true)
				.addFormCheckboxField("differenzdruckregler heizkreis 3", true)
				.addFormCheckboxField("durchflussregler heizkreis 1", true)
				.addFormCheckboxField("durchflussregler heizkreis 2", true)
				.addFormCheckboxField("durchflussregler heizkreis 3", true)
				.addFormTextField("Bemerkungen", "Max Mustermännchen")
				.addFormCheckboxField("heizkreis 1 Zweirohrheizung", true)
				.addFormCheckboxField("heizkreis 1 Fußbodenheizung", true)
				.addFormCheckboxField("heizkreis 1 Einrohrheizung", true)
				.addFormCheckboxField("heizkreis 2 Einrohrheizung", true)
				.addFormCheckboxField("heizkreis 2 Fußbodenheizung", true)
				.addFormCheckboxField("heizkreis 2 Zweirohrheizung", true)
				.addFormCheckboxField("heizkreis 3 Einrohrheizung", true)
				.addFormCheckboxField("heizkreis 3 Fußbodenheizung", true)
				.addFormCheckboxField("heizkreis 3 Zweirohrheizung", true)
				.addFormCheckboxField("Ausdehnungsgefäß geprüft", true)
				.addFormCheckboxField("A", true)
				.addFormCheckboxField("B", false)
				.addFormTextField("Heizkreis 1 Auslegungsvorlauftemperatur", "32°C")
				.addFormTextField("Heizkreis 1 Heizkreisrücklauftemperatur", "12°C")
				.addFormTextField("Heizkreis 2 Auslegungsvorlauftemperatur", "32°C")
				.addFormTextField("Heizkreis 2 Heizkreisrücklauftemperatur", "22°C")
				.addFormTextField("Heizkreis 3 Auslegungsvorlauftemperatur", "25°C")
				.addFormTextField("Heizkreis 3 Heizkreisrücklauftemperatur", "23°C")
				.addFormTextField("Fülldruck bar", "50")
				.addFormTextField("KfW/Bafa-Antrag Datum", "12.07.2020")
				.addFormTextField("KfW-Geschäftspartner-Nummer", "gIvE#ME#mOneY")
				.addFormTextField("Name Antragsteller", "Max Mustermännchen")
				.addFormTextField("Straße Nummer Antragsteller", "Musterstreet 23ad")
				.addFormTextField("PLZ Ort Antragsteller", "36790")
				.addFormTextField("Objektanschrift Zeile 1", "Strubelpeterweg 666")
				.addFormTextField("Objektanschrift Zeile 2", "12345 Groß-Rundenkies");

		// create processes attachments in the order they are appended here, so the form comes
		// first, followed by the report and then the error report; appendAttachment returns the
		// creator for chaining.
		PDFCreator creator = new PDFCreator("VDZ_Report.pdf")
				.appendAttachment(formAttachment)
				.appendAttachment(attachment)
				.appendAttachment(errorAttachment);

		// Export runs before create and writes this creator as a one-element JSON array, the
		// format PDFCreator.main reads back to rebuild the same job.
		creator.export("VDZ_Report.json");
		// IOExceptions from rendering or saving are not caught here and leave main through its
		// throws clause.
		creator.create();
	}
}

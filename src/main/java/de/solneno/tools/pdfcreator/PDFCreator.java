/*
 * Collects attachments for one output PDF and renders them through an AttachmentAppender, and can
 * also write creators to JSON job files and read them back. create opens a fresh PDDocument,
 * passes every attachment in list order to the appender, then saves and closes it. A single static
 * ObjectMapper serves both export and importFromJson, and main uses the import side to run every
 * job found in the given files.
 */
package de.solneno.tools.pdfcreator;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator;

import de.solneno.tools.pdfcreator.attachment.IAttachment;

import java.beans.Transient;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PDFCreator
{
	protected Logger logger = LoggerFactory.getLogger(PDFCreator.class);

	protected static ObjectMapper objectMapper = null;

	protected String outFile = null;

	/**
	 * Stays null until getAttachments or appendAttachment creates a list; a list passed to the
	 * constructor or setter is kept by reference, not copied.
	 */
	protected ArrayList<IAttachment> attachments = null;


	protected PDFCreator()
	{
		;
	}


	public PDFCreator(String outFile)
	{
		this(outFile, null);
	}


	public PDFCreator(String outFile, ArrayList<IAttachment> attachments)
	{
		this.outFile = outFile;
		this.attachments = attachments;
	}


	public String getOutFile()
	{
		return outFile;
	}


	public void setOutFile(String outFile)
	{
		this.outFile = outFile;
	}


	/**
	 * Creating the list lazily means appendAttachment, create and main never see null, even for
	 * creators read from JSON without an attachment list.
	 */
	public ArrayList<IAttachment> getAttachments()
	{
		if (attachments == null)
		{
			attachments = new ArrayList<>();
		}
		return attachments;
	}


	public void setAttachments(ArrayList<IAttachment> attachments)
	{
		this.attachments = attachments;
	}

	protected PDDocument document = null;


	@Transient
	public AttachmentAppender getAttachmentAppender()
	{
		if (attachmentAppender == null)
		{
			attachmentAppender = AttachmentAppender.createDefaultInstance();
		}

		return attachmentAppender;
	}


	public void setAttachmentAppender(AttachmentAppender attachmentAppender)
	{
		this.attachmentAppender = attachmentAppender;
	}

	protected AttachmentAppender attachmentAppender = null;


	public PDFCreator appendAttachment(IAttachment attachment)
	{
		if (attachment != null)
		{
			getAttachments().add(attachment);
		}

		return this;
	}


	public void create() throws IOException
	{
		if (outFile != null)
		{
			document = new PDDocument();

			AttachmentAppender appender = getAttachmentAppender();

			for (IAttachment attachment : getAttachments())
			{
				appender.appendAttachment(document, attachment);
			}

			// Saving has to happen before close; afterwards the field still refers to the closed
			// document.
			document.save(new File(outFile));
			document.close();
		}
	}


	public void export(String toFile)
	{
		try
		{
			// Writing this creator alone as a one-element array matches the array format
			// importFromJson expects; I/O errors are logged instead of thrown.
			exportToJsonFile(toFile, new PDFCreator[]{this});
		}
		catch (IOException e)
		{
			logger.error(e.getMessage(), e);
		}
	}


	protected static ObjectMapper getObjectMapperInstance()
	{
		if (objectMapper == null)
		{
			// Unknown JSON properties and empty beans are tolerated and null values are left out.
			// Default typing records class names for polymorphic values such as the IAttachment
			// list elements, accepting only subtypes under the listed package prefixes, or arrays.
			objectMapper = new ObjectMapper()
					.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
					.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
					.setSerializationInclusion(JsonInclude.Include.NON_NULL)
					.activateDefaultTyping(BasicPolymorphicTypeValidator.builder()
							.allowIfSubType("de.solneno.tools.pdfcreator.")
							.allowIfSubType("java.util.")
							.allowIfSubType("java.lang.")
							.allowIfSubTypeIsArray()
							.build());
		}

		return objectMapper;
	}


	public static PDFCreator[] importFromJson(String file) throws JsonParseException, JsonMappingException, IOException
	{
		return getObjectMapperInstance().readValue(new File(file), PDFCreator[].class);
	}


	public static void exportToJsonFile(String file, PDFCreator[] jobs) throws JsonGenerationException, JsonMappingException, IOException
	{
		ObjectWriter writer = getObjectMapperInstance().writer(new DefaultPrettyPrinter());

		writer.writeValue(new File(file), jobs);
	}


	public static void main(String[] args)
	{
		long start = System.currentTimeMillis();

		ArrayList<PDFCreator> tasks = new ArrayList<>();

		for (String file : args)
		{
			// Arguments that are not existing files are skipped; a file that fails to parse is
			// reported and contributes no tasks.
			if (new File(file).isFile())
			{
				PDFCreator[] jobImport = null;
				try
				{
					jobImport = importFromJson(file);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}

				if (jobImport != null)
				{
					for (PDFCreator pdfCreator : jobImport)
					{
						tasks.add(pdfCreator);
					}
				}
			}
		}

		System.out.println("Execute " + tasks.size() + " task(s)...");

		for (PDFCreator pdfCreator : tasks)
		{
			System.out.println(pdfCreator.outFile + " with " + pdfCreator.getAttachments().size() + " attachments.");
			try
			{
				// Each task is rendered on its own, so a failing task is reported and the
				// remaining ones still run.
				pdfCreator.create();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}

		System.out.println("Finished after " + (System.currentTimeMillis() - start) + "ms!");
	}
}

/*
 * Dispatches attachments to the appenders registered for their attachment type. Appenders are
 * grouped in one set per type, filled through the constructors, registerAppender or the static
 * factories. appendAttachment looks up the set for the attachment's type and hands the same
 * document and attachment to each member in turn.
 */
package de.solneno.tools.pdfcreator;

import de.solneno.tools.pdfcreator.attachment.IAttachment;
import de.solneno.tools.pdfcreator.attachment.IAttachment.AttachmentType;
import de.solneno.tools.pdfcreator.attachment.appender.IAttachmentAppender;
import de.solneno.tools.pdfcreator.attachment.appender.PDFFormAppender;
import de.solneno.tools.pdfcreator.attachment.appender.TextAttachmentAppender;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.pdfbox.pdmodel.PDDocument;

public class AttachmentAppender
{
	/**
	 * One set per attachment type; because it is a HashSet, registering an equal appender again
	 * adds nothing, and the order in which appenders run is unspecified.
	 */
	protected Map<AttachmentType, Set<IAttachmentAppender>> registeredAppenders = new HashMap<>();

	public AttachmentAppender()
	{
		;
	}

	
	/**
	 * A null varargs array registers nothing, and null elements are skipped by registerAppender.
	 */
	public AttachmentAppender(IAttachmentAppender... appenders)
	{
		if (appenders != null)
		{
			for (IAttachmentAppender appender : appenders)
			{
				registerAppender(appender);
			}			
		}
	}


	public void registerAppender(IAttachmentAppender appender)
	{
		if (appender == null)
		{
			return;
		}

		getAppenderSet(appender.getSupportedAttachmentType()).add(appender);
	}


	/**
	 * The first request for a type creates and stores an empty set, so even a lookup for an
	 * unregistered type leaves an empty entry behind; only a null type yields null.
	 */
	protected Set<IAttachmentAppender> getAppenderSet(AttachmentType type)
	{
		if (type == null)
		{
			return null;
		}

		Set<IAttachmentAppender> appenderSet = registeredAppenders.get(type);

		if (appenderSet == null)
		{
			appenderSet = new HashSet<>();
			registeredAppenders.put(type, appenderSet);
		}

		return appenderSet;
	}


	public void appendAttachment(PDDocument document, IAttachment attachment)
	{
		// A null document or attachment, or a type without appenders, makes this call a no-op.
		if (document != null && attachment != null)
		{
			AttachmentType type = attachment.getType();

			Set<IAttachmentAppender> appenders = getAppenderSet(type);

			if (appenders != null)
			{
				// iterate over a copy so appenders may register further appenders while running
				Set<IAttachmentAppender> tmpAppenderSet = new HashSet<>();

				tmpAppenderSet.addAll(appenders);

				for (IAttachmentAppender appender : tmpAppenderSet)
				{
					appender.appendAttachment(document, attachment);
				}
			}
		}
	}


	@SafeVarargs
	public static AttachmentAppender createInstance(Class<? extends IAttachmentAppender>... appendersToUse)
	{
		AttachmentAppender result = new AttachmentAppender();

		if (appendersToUse != null)
		{
			// Each class is built through its no-arg constructor; a class that cannot be
			// instantiated is reported on standard error and skipped, while the rest are still
			// registered.
			for (Class<? extends IAttachmentAppender> clazz : appendersToUse)
			{
				try
				{
					result.registerAppender(clazz.newInstance());
				}
				catch (InstantiationException | IllegalAccessException e)
				{
					e.printStackTrace();
				}
				

			}
		}

		return result;
	}


	public static AttachmentAppender createDefaultInstance()
	{
		return AttachmentAppender.createInstance(new Class[]{TextAttachmentAppender.class, PDFFormAppender.class});
	}
}

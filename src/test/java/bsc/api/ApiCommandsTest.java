package bsc.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bsc.api.basic.commands.Command;
import bsc.api.basic.commands.offer.AOffer;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.objenesis.ObjenesisStd;

/**
 * Every offer of the API model names a command class that exists, that its module
 * claims through its ICommands interface and that the offer is named after.
 */
class ApiCommandsTest
{
	@Test
	void everyOfferNamesACommandItsModuleClaims() throws Exception
	{
		Method commandClassName = AOffer.class.getDeclaredMethod("getCommandClassName");
		commandClassName.setAccessible(true);
		ObjenesisStd objenesis = new ObjenesisStd();
		List<String> failures = new ArrayList<>();
		int checked = 0;
		try (ScanResult scan = new ClassGraph().enableClassInfo().acceptPackages("bsc.api").scan())
		{
			for (ClassInfo info : scan.getSubclasses(AOffer.class))
			{
				Class<?> offer = info.loadClass();
				// Abstract and generic offer bases name no command of their own; a subclass of a
				// concrete offer (UpStartOffer) gets "Unknown" by AOffer's rule, its parent is checked.
				if (info.isAbstract() || offer.getTypeParameters().length > 0
						|| offer.getGenericSuperclass() instanceof Class && !Modifier.isAbstract(offer.getSuperclass().getModifiers()))
					continue;
				checked++;
				String module = offer.getPackage().getName().replaceFirst("^bsc\\.api\\.modules\\.([^.]+)\\..*", "$1");
				List<Class<?>> claims = new ArrayList<>();
				for (ClassInfo i : scan.getPackageInfo("bsc.api.modules." + module + ".commands").getClassInfo())
					if (i.isInterface() && i.getSimpleName().startsWith("ICommands"))
						claims.add(i.loadClass());
				try
				{
					String name = (String) commandClassName.invoke(objenesis.newInstance(offer));
					Class<?> command = Class.forName(name);
					if (!Command.class.isAssignableFrom(command) || claims.size() != 1 || !claims.get(0).isAssignableFrom(command))
						failures.add(offer.getName() + " -> " + name + " not a command of " + claims);
					// an offer is named after its command (SetVoiceCommandOffer offers SetVoiceCommand)
					String offered = offer.getSimpleName().replaceFirst("Offers?$", "");
					if (!offered.equalsIgnoreCase(command.getSimpleName()) && !offered.equalsIgnoreCase(command.getSimpleName().replaceFirst("Command$", "")))
						failures.add(offer.getName() + " -> " + name + " is another command's");
				}
				catch (Exception | LinkageError e)
				{
					failures.add(offer.getName() + ": " + e);
				}
			}
		}
		assertTrue(checked > 150, "offers found: " + checked);
		assertEquals(List.of(), failures);
	}
}

/*
 * Finds named command-line options in an argument array. get strips leading dashes from each token
 * and matches the rest against an Argument constant's long name or alias. For options that take a
 * value, it stores the next token in that constant. Because the constants are enum singletons, the
 * stored value is shared process-wide and stays until a later get overwrites it.
 */
package bsc.sdk.tools;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Validator {

	private static Logger logger = LoggerFactory.getLogger(Validator.class);

	public static enum Argument {

		SERVER("server", "s"),
		PORT("port", "o"),
		USER("user", "u"),
		PASS("pass", "p"),
		CLEAN_START("clean", "c", false),
		MAX_CONNECTION("maxcon", "m"),
		ASYNCHRONOUS_CONNECTION("async", "a", false),
		WEBSOCKET("websocket", "w", false),
		M2M_SERVER("m2mserver", "e"),
		M2M_CONNECT_ID("m2mconnectid", "n"),
		SIMULATION("simulation", "sim"),
		BOSE("bose", "b", false);

		private String name;
		private String alias;
		private String value;
		/**
		 * When true, the token after the option is its value. The two-argument constructor sets it
		 * true, so only the four constants that pass false are flags.
		 */
		private boolean takesFollowArgument;

		private Argument(String name, String alias) {
			this(name, alias, true);
		}

		private Argument(String name, String alias, boolean takesFollowArgument) {
			this.name = name;
			this.alias = alias;
			this.takesFollowArgument = takesFollowArgument;
		}

		public String getValue() {
			return this.value;
		}

		public boolean doesAnswerWhenCalled(String parameterOrAlias) {
			return parameterOrAlias.equals(this.name) || parameterOrAlias.equals(this.alias);
		}

		@Override public String toString() {
			return String.format("--%s(-%s)", this.name, this.alias);
		}
	}

	public static void printRegisteredArguments() {
		logger.debug("===================================");
		logger.debug("Currently Registered Arguments Are:");
		logger.debug("===================================");
		for (Argument a : Argument.values())
			logger.debug(a.toString());
		logger.debug("===================================");
	}

	private static Argument getRegisteredArgument(String parameter) {

		if (parameter == null)
			throw new IllegalArgumentException("parameter must nor be null");

		if (!parameter.startsWith("-"))
			return null;

		// Any number of leading dashes is removed, so "-p", "--p" and "---pass" all give PASS. A
		// lone "-" becomes empty and matches nothing.
		do
			parameter = parameter.substring(1, parameter.length());
		while (parameter.startsWith("-"));

		for (Argument a : Argument.values())
			if (a.doesAnswerWhenCalled(parameter))
				return a;
		return null;
	}

	/*
	 * vielleicht sinnvoll, dass diese Methode args auf syntax überprüft
	 */
	public static Argument get(Argument arg, String[] args) {
		if (arg == null || args == null)
			throw new IllegalArgumentException(
					"neither the String array 'args' nor the given Argument 'arg' are allowed to be null");

		for (int i = 0; i < args.length; i++) {
			String parameter = args[i];
			Argument a = getRegisteredArgument(parameter);
			if (a != null && a == arg) {
				// The first match wins. For example, {"--port", "1883"} sets PORT's value to
				// "1883", while a trailing "--port" with nothing after it throws. The next token
				// is taken as it is, even if it starts with a dash.
				if (a.takesFollowArgument) {
					if (i + 1 < args.length) {
						String followUp = args[i + 1];
						a.value = followUp;
						return a;
					} else
						throw new IllegalArgumentException(
								"argument that needs follow up argument has none. {" + a + "}");
				} else
					return a;
			}
		}

		return null;
	}
}

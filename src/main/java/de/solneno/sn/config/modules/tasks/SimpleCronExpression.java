package de.solneno.sn.config.modules.tasks;

/**
 * Schedule of an automatic task (e.g. the auto backup time), kept as a cron expression string.
 */
public class SimpleCronExpression {

	private String expression;

	/**
	 * Stored without any check; toString returns it unchanged, even null.
	 */
	public SimpleCronExpression(String expression) {
		this.expression = expression;
	}

	public String getExpression() {
		return expression;
	}

	@Override
	public String toString() {
		return expression;
	}
}

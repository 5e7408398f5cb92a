/*
 * Handles EnablePushMessagesCommand with a swappable static executable. The constructor gives it
 * to AUserConfigExecutor from the userconfig module package, not to the user-management executor
 * base.
 */
package bsc.sdk.api.extension.modules.usermanagement.command.executor;

import bsc.api.modules.usermanagement.commands.EnablePushMessagesCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.userconfig.command.AUserConfigExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class EnablePushMessagesExecutor extends AUserConfigExecutor<EnablePushMessagesCommand> {
	/**
	 * Out of the box, every request to enable push messages yields an UnsupportedResult, whatever
	 * identifier or command is passed, until setExecutable provides a replacement.
	 */
	private static Executable<EnablePushMessagesCommand> executable = new Executable<EnablePushMessagesCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, EnablePushMessagesCommand command) {
			return new UnsupportedResult();
		}
	};
	
	/**
	 * Receives the executable stored right now, so a later setExecutable only changes executors
	 * constructed after it.
	 */
	public EnablePushMessagesExecutor(final Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	/**
	 * @return the executable
	 */
	public static Executable<EnablePushMessagesCommand> getExecutable() {
		return executable;
	}

	/**
	 * @param executable the executable to set
	 */
	public static void setExecutable(Executable<EnablePushMessagesCommand> executable) {
		EnablePushMessagesExecutor.executable = executable;
	}
}

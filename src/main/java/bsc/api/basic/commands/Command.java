/*
 * Abstract base for command classes, adding no members to IApiObject.
 */
package bsc.api.basic.commands;

import bsc.api.IApiObject;

public abstract class Command implements IApiObject {

	private static final long serialVersionUID = -7760813276679882337L;

}

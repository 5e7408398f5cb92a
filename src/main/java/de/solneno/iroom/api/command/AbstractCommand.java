/*
 * Base for every command object sent to the device. Each subclass supplies its CommandEnum and
 * argument, and both constructors tag the result as TypeEnum.COMMAND before handing it to
 * AbstractIRoomCommand.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.AbstractIRoomCommand;
import de.solneno.iroom.api.IIRoomSendCommand;
import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.types.CommandEnum;
import de.solneno.iroom.api.data.types.TypeEnum;

public abstract class AbstractCommand extends AbstractIRoomCommand<CommandEnum> implements IIRoomSendCommand {

    private static final long serialVersionUID = -5777232505310880629L;

    public AbstractCommand(final CommandEnum commandEnum, final Comparable<?> value) {
        super(TypeEnum.COMMAND, commandEnum, value);
    }

    /**
     * Protected variant that takes a prepared parameter object instead of a raw Comparable
     * argument.
     */
    protected AbstractCommand(final CommandEnum commandEnum, final IIRoomParameterVO<?> iRoomParameterVO) {
        super(TypeEnum.COMMAND, commandEnum, iRoomParameterVO);
    }
}

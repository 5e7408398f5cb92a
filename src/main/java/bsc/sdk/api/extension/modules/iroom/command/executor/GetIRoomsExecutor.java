/*
 * Answers GetIRoomsCommand by a lookup by type in AGetObjectsByTypeExecutor. It passes IROOM as
 * the extension id and IIRoomDevice.class as the type to match.
 */
package bsc.sdk.api.extension.modules.iroom.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.iroom.commands.GetIRoomsCommand;
import bsc.api.modules.iroom.model.IIRoomDevice;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.AGetObjectsByTypeExecutor;
import bsc.sdk.api.handler.command.Executable;

public class GetIRoomsExecutor extends AGetObjectsByTypeExecutor<GetIRoomsCommand> {

    /**
     * Starts as null, so unless setExecutable supplies one before construction the superclass
     * receives null.
     */
    protected static Executable<GetIRoomsCommand> executable = null;

    public GetIRoomsExecutor(Environment environment) {
        super(Enumerations.EXTENSION_ID.IROOM, executable, environment, IIRoomDevice.class);
    }

    public static Executable<GetIRoomsCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<GetIRoomsCommand> executable) {
        GetIRoomsExecutor.executable = executable;
    }

}

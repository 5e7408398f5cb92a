/*
 * Placeholder parameter for commands without an argument. It holds no value holder, and both
 * parsing and rendering always return null.
 */
package de.solneno.iroom.api.data.parameter;

public class IRoomParameterNull extends AbstractIRoomParameterVO<String> {

    private static final long serialVersionUID = -4682959670823813036L;

    public IRoomParameterNull() {
        super(null);
    }

    @Override
    public String parseValue(final String toParse) {
        return null;
    }

    @Override
    public String getParameterValue() {
        return null;
    }

}

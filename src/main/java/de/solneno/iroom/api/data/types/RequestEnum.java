/*
 * Lists the requests that can be issued, each keyed by its wire shortcut with a parameter
 * describing what value, if any, the request carries. fromApiShortcutDescription maps text back to
 * a constant and returns null for unknown shortcuts.
 */
package de.solneno.iroom.api.data.types;

import de.solneno.iroom.api.data.DefaultIRoomParameterVOCreator;
import de.solneno.iroom.api.data.IIRoomComandType;
import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.parameter.IRoomParameterInteger;
import de.solneno.iroom.api.data.parameter.IRoomParameterNull;
import de.solneno.iroom.utils.range.CurrentValueNumber;
import de.solneno.iroom.utils.range.IntegerRange;

import java.util.Objects;

public enum RequestEnum implements IIRoomComandType {
    /**
     * The creator is called with STANDARD both as the first state and as the only listed state, so
     * infupdate has a single possible value.
     */
    INF_UPDATE("infupdate", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.STANDARD, StateValueEnum.STANDARD)),
    /**
     * The alive and firmware requests each carry an integer whose current value is 1, paired with
     * an IntegerRange built from the single argument 1.
     */
    ALIVE("alive", new IRoomParameterInteger(
            new CurrentValueNumber<>(1,
                    new IntegerRange(1)))),
    /**
     * Reboot and volume use IRoomParameterNull instead of a value parameter, unlike the volume
     * entries in the command and extended-information enums, which hold percent integers.
     */
    REBOOT("reboot", new IRoomParameterNull()),
    DOCK_FIRMWARE("dock_fw", new IRoomParameterInteger(
            new CurrentValueNumber<>(1,
                    new IntegerRange(1)))),
    BOOT_FIRMWARE("boot_fw", new IRoomParameterInteger(
            new CurrentValueNumber<>(1,
                    new IntegerRange(1)))),
    BEZEL_FIRMWARE("bezel_fw", new IRoomParameterInteger(
            new CurrentValueNumber<>(1,
                    new IntegerRange(1)))),
    VOLUME("volume", new IRoomParameterNull()),
    ;


    private final String apiShortcutDescription;
    private final IIRoomParameterVO iRoomParameterVO;

    /**
     * Get the request parameter.
     *
     * @return the parameter.
     */
    @Override
    public IIRoomParameterVO<?> getIIRoomParameterVO() {
        return iRoomParameterVO;
    }

    private RequestEnum(String apiShortcutDescription, final IIRoomParameterVO iRoomParameterVO) {
        this.apiShortcutDescription = apiShortcutDescription;
        this.iRoomParameterVO = iRoomParameterVO;
    }

    /**
     * Gets the api shortcut description of this {@link RequestEnum}.
     *
     * @return the api shortcut description.
     */
    @Override
    public String getApiShortcutDescription() {
        return apiShortcutDescription;
    }

    /**
     * Gets the {@link RequestEnum} by the given apiShortcutDescription
     *
     * @param apiShortcutDescription the {@link String} to search for.
     * @return the {@link RequestEnum} for the given name, or null if none matches.
     */
    public static RequestEnum fromApiShortcutDescription(String apiShortcutDescription) {
        Objects.requireNonNull(apiShortcutDescription, "apiShortcutDescription must not be null");
        // Each call copies values() and compares every shortcut with case-sensitive equals,
        // stopping at the first match.
        for (RequestEnum requestCommandEnum : RequestEnum.values()) {
            if (requestCommandEnum.getApiShortcutDescription().equals(apiShortcutDescription)) {
                return requestCommandEnum;
            }
        }
        return null;
    }


}

/*
 * Lists the events keyed by wire shortcut: nine buttons, nine digital inputs and one infrared
 * event, each paired with a parameter object that holds the reported value. The button and digital
 * constants get two-state parameters from the shared creator, while IREVENT builds an integer
 * parameter directly. fromApiShortcutDescription maps incoming shortcut text to a constant, and
 * that constant's parameter is then used to read the value that arrived with it.
 */
package de.solneno.iroom.api.data.types;

import de.solneno.iroom.api.data.DefaultIRoomParameterVOCreator;
import de.solneno.iroom.api.data.IIRoomComandType;
import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.parameter.IRoomParameterInteger;
import de.solneno.iroom.utils.range.CurrentValueNumber;
import de.solneno.iroom.utils.range.IntegerRange;

import java.util.Objects;

public enum EventEnum implements IIRoomComandType {
    /**
     * Each button call passes RELEASED first and then RELEASED and PUSHED. The first state always
     * appears again among the later ones, as in every state-creator call in these enums. The nine
     * buttons differ only in the digit of their shortcut, so a new button needs both a constant
     * and a shortcut not already used here.
     */
    BUTTON_0("button0", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.RELEASED, StateValueEnum.RELEASED, StateValueEnum.PUSHED)),
    BUTTON_1("button1", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.RELEASED, StateValueEnum.RELEASED, StateValueEnum.PUSHED)),
    BUTTON_2("button2", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.RELEASED, StateValueEnum.RELEASED, StateValueEnum.PUSHED)),
    BUTTON_3("button3", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.RELEASED, StateValueEnum.RELEASED, StateValueEnum.PUSHED)),
    BUTTON_4("button4", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.RELEASED, StateValueEnum.RELEASED, StateValueEnum.PUSHED)),
    BUTTON_5("button5", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.RELEASED, StateValueEnum.RELEASED, StateValueEnum.PUSHED)),
    BUTTON_6("button6", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.RELEASED, StateValueEnum.RELEASED, StateValueEnum.PUSHED)),
    BUTTON_7("button7", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.RELEASED, StateValueEnum.RELEASED, StateValueEnum.PUSHED)),
    BUTTON_8("button8", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.RELEASED, StateValueEnum.RELEASED, StateValueEnum.PUSHED)),
    /**
     * Digital inputs use CLOSED and OPENEND, not the CLOSE and OPEN members that commands use.
     * Parsing an event and building a command therefore rely on different StateValueEnum members,
     * and the two cannot be swapped.
     */
    DIGITAL_0("digital0", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.CLOSED, StateValueEnum.CLOSED, StateValueEnum.OPENEND)),
    DIGITAL_1("digital1", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.CLOSED, StateValueEnum.CLOSED, StateValueEnum.OPENEND)),
    DIGITAL_2("digital2", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.CLOSED, StateValueEnum.CLOSED, StateValueEnum.OPENEND)),
    DIGITAL_3("digital3", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.CLOSED, StateValueEnum.CLOSED, StateValueEnum.OPENEND)),
    DIGITAL_4("digital4", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.CLOSED, StateValueEnum.CLOSED, StateValueEnum.OPENEND)),
    DIGITAL_5("digital5", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.CLOSED, StateValueEnum.CLOSED, StateValueEnum.OPENEND)),
    DIGITAL_6("digital6", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.CLOSED, StateValueEnum.CLOSED, StateValueEnum.OPENEND)),
    DIGITAL_7("digital7", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.CLOSED, StateValueEnum.CLOSED, StateValueEnum.OPENEND)),
    DIGITAL_8("digital8", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
            StateValueEnum.CLOSED, StateValueEnum.CLOSED, StateValueEnum.OPENEND)),
    /**
     * Built directly rather than through the creator: an integer parameter whose current value
     * starts at 0, with an IntegerRange of 0 and 1 and no unit argument. This differs from the
     * percent-based LED parameters in the other enums.
     */
    IREVENT("irevent", new IRoomParameterInteger(
            new CurrentValueNumber<>(0,
                    new IntegerRange(0, 1)))),

    ;


    private final String apiShortcutDescription;
    /**
     * Raw for the same reason as in the command enum, since state-enum and integer parameters
     * share this one field.
     */
    private final IIRoomParameterVO iRoomParameterVO;

    /**
     * Get the events parameter.
     *
     * @return the parameter.
     */
    @Override
    public IIRoomParameterVO<?> getIIRoomParameterVO() {
        return iRoomParameterVO;
    }

    private EventEnum(String apiShortcutDescription, final IIRoomParameterVO iRoomParameterVO) {
        this.apiShortcutDescription = apiShortcutDescription;
        this.iRoomParameterVO = iRoomParameterVO;
    }

    /**
     * Gets the api shortcut description of this {@link EventEnum}.
     *
     * @return the api shortcut description.
     */
    @Override
    public String getApiShortcutDescription() {
        return apiShortcutDescription;
    }

    /**
     * Gets the {@link EventEnum} by the given apiShortcutDescription
     *
     * @param apiShortcutDescription the {@link String} to search for.
     * @return the {@link EventEnum} for the given name, or null if none matches.
     */
    public static EventEnum fromApiShortcutDescription(String apiShortcutDescription) {
        // Null input throws NullPointerException with this message rather than returning null, so
        // null from this method always means an unknown shortcut.
        Objects.requireNonNull(apiShortcutDescription, "apiShortcutDescription must not be null");
        // Compares exact, case-sensitive text against every constant in declaration order. The
        // shortcuts here are distinct, so the first match is the only one.
        for (EventEnum eventEnum : EventEnum.values()) {
            if (eventEnum.getApiShortcutDescription().equals(apiShortcutDescription)) {
                return eventEnum;
            }
        }
        // Reached when no button, digital or infrared shortcut matches, for example for "relay0",
        // which exists only in the command and extended-information enums.
        return null;
    }
}

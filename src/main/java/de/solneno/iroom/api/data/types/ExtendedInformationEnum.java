/*
 * Lists the status values read back as extended information: drive and docking states, relay,
 * beep, LEDs, digital inputs, infrared level, alive, touch mode, volume, firmware and model, each
 * keyed by its wire shortcut. Many shortcuts also occur in the other enums. led and digital have
 * the same parameter shape there, while beep, relay0, volume, alive and the firmware entries
 * differ in shape, so the enum chosen for lookup decides how a value is read. Most parameters come
 * from the shared creator, and the firmware and model entries build string parameters directly.
 */
package de.solneno.iroom.api.data.types;

import de.solneno.iroom.api.data.DefaultIRoomParameterVOCreator;
import de.solneno.iroom.api.data.IIRoomComandType;
import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.parameter.IRoomParameterString;
import de.solneno.iroom.utils.range.CurrentValueWithRangeLimitation;
import de.solneno.iroom.utils.range.StringLengthLimitation;
import de.solneno.iroom.utils.range.UnitEnum;

import java.util.Objects;

public enum ExtendedInformationEnum implements IIRoomComandType {

	/**
	 * UNDOCKED is passed first and again after DOCKING, UNDOCKING and DOCKED, giving four distinct
	 * states. DOCKING_STATE uses exactly the same arguments.
	 */
	PLUGDRIVE("plugdrive", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
			StateValueEnum.UNDOCKED, StateValueEnum.DOCKING, StateValueEnum.UNDOCKING,
			StateValueEnum.DOCKED, StateValueEnum.UNDOCKED)),
	/**
	 * OPENEND is passed first and again among OPENING, CLOSING and CLOSED, so the clack drive also
	 * has four distinct states.
	 */
	CLACKDRIVE("clackdrive", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
			StateValueEnum.OPENEND, StateValueEnum.OPENING, StateValueEnum.CLOSING, StateValueEnum.OPENEND,
			StateValueEnum.CLOSED)),
	DOCKING_STATE("dockingstate", DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
			StateValueEnum.UNDOCKED, StateValueEnum.DOCKING, StateValueEnum.UNDOCKING, StateValueEnum.DOCKED,
			StateValueEnum.UNDOCKED)),
	/**
	 * Reports OPENEND or CLOSED, while the relay0 command takes CLOSE, OPEN or TOGGLE, so a
	 * reported relay state cannot be sent back unchanged as a command value.
	 */
	RELAY_0("relay0",DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(StateValueEnum.OPENEND,StateValueEnum.OPENEND,StateValueEnum.CLOSED)),
	/**
	 * Here beep is an integer parameter with arguments 0, 0 and 1 and no unit. The command beep is
	 * a Double in seconds written as tenths, so a reported beep value is not read with that
	 * conversion.
	 */
	BEEP("beep", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0,0,1)),
	LED_0("led0", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
	LED_1("led1", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
	LED_2("led2", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
	LED_3("led3", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
	LED_4("led4", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
	LED_5("led5", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
	LED_6("led6", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
	LED_7("led7", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
	LED_8("led8", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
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
	IR_LEVEL("irlevel",DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0,0,255)),
	/**
	 * The shortcut "alive" also names a request, whose integer parameter is built directly with a
	 * fixed value of 1.
	 */
	ALIVE("alive",DefaultIRoomParameterVOCreator.createIRoomParameterInteger(1,1,1)),
	/**
	 * The shortcut "ibezelmode" does not match the constant name, and the two states offered are
	 * TOUCHCODE and IBEZEL.
	 */
	IDOCK_TOUCHCODE("ibezelmode",DefaultIRoomParameterVOCreator.createIRoomParameterStateValueEnum(
	    StateValueEnum.TOUCHCODE,StateValueEnum.TOUCHCODE,StateValueEnum.IBEZEL)),
    VOLUME("volume", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100,UnitEnum.PERCENT)),
    /**
     * The firmware entries hold text in a CurrentValueWithRangeLimitation with an argument-free
     * StringLengthLimitation. The same dock_fw, boot_fw and bezel_fw shortcuts name integer
     * requests in the request enum.
     */
    DOCK_FIRMWARE("dock_fw", new IRoomParameterString(
            new CurrentValueWithRangeLimitation<>("",
            new StringLengthLimitation()))),
    BOOT_FIRMWARE("boot_fw", new IRoomParameterString(
            new CurrentValueWithRangeLimitation<>("",
                    new StringLengthLimitation()))),
    /**
     * The constant name differs from the matching request constant BEZEL_FIRMWARE, but both use
     * "bezel_fw", so a request and its reply can be paired only by shortcut, never by name().
     */
    TOUCH_BEZEL_FIRMWARE("bezel_fw", new IRoomParameterString(
            new CurrentValueWithRangeLimitation<>("",
                    new StringLengthLimitation()))),
    MODEL("model", new IRoomParameterString(
            new CurrentValueWithRangeLimitation<>("",
                    new StringLengthLimitation())))
	;

	private final String apiShortcutDescription;
	/**
	 * Raw so that state, integer and string parameters can share one field, which is why the
	 * getter exposes only a wildcard type.
	 */
	private final IIRoomParameterVO iRoomParameterVO;

	/**
	 * Get the extended information's parameter.
	 *
	 * @return the parameter.
	 */
	@Override
	public IIRoomParameterVO<?> getIIRoomParameterVO() {
		return iRoomParameterVO;
	}

	private ExtendedInformationEnum(String apiShortcutDescription, final IIRoomParameterVO iRoomParameterVO) {
		this.apiShortcutDescription = apiShortcutDescription;
		this.iRoomParameterVO = iRoomParameterVO;
	}

	/**
	 * Gets the api shortcut description of this {@link ExtendedInformationEnum}.
	 *
	 * @return the api shortcut description.
	 */
	@Override
	public String getApiShortcutDescription() {
		return apiShortcutDescription;
	}

	/**
	 * Gets the {@link ExtendedInformationEnum} by the given apiShortcutDescription
	 *
	 * @param apiShortcutDescription the {@link String} to search for.
	 * @return the {@link ExtendedInformationEnum} for the given name, or null if none matches.
	 */
	public static ExtendedInformationEnum fromApiShortcutDescription(String apiShortcutDescription) {
		// Rejects null with this message before the scan starts, so null from this method only
		// ever means that no shortcut matched.
		Objects.requireNonNull(apiShortcutDescription,"apiShortcutDescription must not be null");
		// Scans in declaration order with case-sensitive equals. Every shortcut here is distinct,
		// so declaration order never changes the result.
		for (ExtendedInformationEnum extendedInformationEnum : ExtendedInformationEnum.values()) {
			if (extendedInformationEnum.getApiShortcutDescription().equals(apiShortcutDescription)) {
				return extendedInformationEnum;
			}
		}
		// Unknown text such as "button0", which exists only among events, ends here as null.
		return null;
    }
}

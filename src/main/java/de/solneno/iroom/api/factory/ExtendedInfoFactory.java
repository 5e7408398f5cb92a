/*
 * Builds typed extended-information objects from a shortcut and parameter text, or from an enum
 * constant and a value. The string overload resolves the ExtendedInformationEnum constant and asks
 * its parameter object to parse the text. Only a non-null parse result is forwarded to the enum
 * overload, which maps each constant to one concrete class and casts the value to that class's
 * constructor type. The third overload passes the current value held by a parameter object through
 * the same mapping. Null or unknown shortcuts, null parse results, and the ClassCastException,
 * NullPointerException and IllegalArgumentException caught in the enum overload all become a null
 * return, so callers must check for null.
 */
package de.solneno.iroom.api.factory;

import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;
import de.solneno.iroom.api.extentedinfo.AbstractExtendedInfo;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoAlive;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoBeep;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoBootFirmware;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoClackDrive;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDigital0;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDigital1;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDigital2;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDigital3;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDigital4;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDigital5;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDigital6;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDigital7;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDigital8;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDockFirmware;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDockingState;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoIR;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoLed0;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoLed1;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoLed2;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoLed3;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoLed4;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoLed5;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoLed6;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoLed7;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoLed8;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoModel;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoPlugDrive;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoRelay0;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoTouchBezelFirmware;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoTouchCode;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoVolume;

public class ExtendedInfoFactory {

	/***
	 * Creates a extended information from type shortcut and parameter string
	 * 
	 * @param extendedInfo
	 * @param parameter
	 * @return
	 */
	public static AbstractExtendedInfo<?> getExtendedInfo(String extendedInfo, String parameter) {
		/**
		 * No extended information string
		 */
		if (extendedInfo == null) {
			// A null shortcut is rejected before any enum lookup is attempted.
			return null;
		}
		/**
		 * Gets the extended information from shortcut
		 */
		ExtendedInformationEnum extendedInformation = ExtendedInformationEnum.fromApiShortcutDescription(extendedInfo);
		/**
		 * No extended information available for shortcut
		 */
		if (extendedInformation == null) {
			// An unrecognised shortcut ends here, and its parameter text is never parsed.
			return null;
		}
		/**
		 * Parses the value from string parameter
		 */
		Comparable<?> state = extendedInformation.getIIRoomParameterVO().parseValue(parameter);
		// The value type comes from the parameter object of the resolved constant, so the casts
		// below depend on each constant's parser yielding the matching Java type.
		if (state != null) {
			/**
			 * Creates extended information of type with parameter
			 */
			return getExtendedInfo(extendedInformation, state);
		}
		return null;
	}
	
	/**
	 * Maps a constant and an already parsed value to its concrete class; casting a null value
	 * succeeds, so null state is handed to the constructor unchanged, while a null
	 * extendedInfoEnum makes the switch throw a NullPointerException that is caught.
	 */
	public static AbstractExtendedInfo<?> getExtendedInfo(ExtendedInformationEnum extendedInfoEnum, Comparable<?> state) {

		try {
			// Drive, dock, relay, touch code and digital entries take a StateValueEnum; firmware and
			// model take a String; beep, LEDs, IR level, alive and volume take an Integer.
			switch (extendedInfoEnum) {
			case PLUGDRIVE:
				return new ExtendedInfoPlugDrive((StateValueEnum) state);
			case CLACKDRIVE:
				return new ExtendedInfoClackDrive((StateValueEnum) state);
			case DOCKING_STATE:
				return new ExtendedInfoDockingState((StateValueEnum) state);
			case RELAY_0:
				return new ExtendedInfoRelay0((StateValueEnum) state);
			case BEEP:
				// BEEP here casts to Integer; for example, an Integer 2 reaches ExtendedInfoBeep
				// unchanged, while a Double would throw ClassCastException and give null.
				return new ExtendedInfoBeep((Integer) state);
			case LED_0:
				return new ExtendedInfoLed0((Integer) state);
			case LED_1:
				return new ExtendedInfoLed1((Integer) state);
			case LED_2:
				return new ExtendedInfoLed2((Integer) state);
			case LED_3:
				return new ExtendedInfoLed3((Integer) state);
			case LED_4:
				return new ExtendedInfoLed4((Integer) state);
			case LED_5:
				return new ExtendedInfoLed5((Integer) state);
			case LED_6:
				return new ExtendedInfoLed6((Integer) state);
			case LED_7:
				return new ExtendedInfoLed7((Integer) state);
			case LED_8:
				return new ExtendedInfoLed8((Integer) state);
			case IR_LEVEL:
				return new ExtendedInfoIR((Integer) state);
			case ALIVE:
				return new ExtendedInfoAlive((Integer) state);
			case IDOCK_TOUCHCODE:
				return new ExtendedInfoTouchCode((StateValueEnum) state);
			case VOLUME:
				return new ExtendedInfoVolume((Integer) state);
			case DOCK_FIRMWARE:
				// The firmware and model cases pass a String straight through, so text that parsed
				// to any other type is caught as a ClassCastException and gives null.
				return new ExtendedInfoDockFirmware((String) state);
			case BOOT_FIRMWARE:
				return new ExtendedInfoBootFirmware((String) state);
			case TOUCH_BEZEL_FIRMWARE:
				return new ExtendedInfoTouchBezelFirmware((String) state);
			case MODEL:
				return new ExtendedInfoModel((String) state);
			case DIGITAL_0:
				return new ExtendedInfoDigital0((StateValueEnum) state);
			case DIGITAL_1:
				return new ExtendedInfoDigital1((StateValueEnum) state);
			case DIGITAL_2:
				return new ExtendedInfoDigital2((StateValueEnum) state);
			case DIGITAL_3:
				return new ExtendedInfoDigital3((StateValueEnum) state);
			case DIGITAL_4:
				return new ExtendedInfoDigital4((StateValueEnum) state);
			case DIGITAL_5:
				return new ExtendedInfoDigital5((StateValueEnum) state);
			case DIGITAL_6:
				return new ExtendedInfoDigital6((StateValueEnum) state);
			case DIGITAL_7:
				return new ExtendedInfoDigital7((StateValueEnum) state);
			case DIGITAL_8:
				return new ExtendedInfoDigital8((StateValueEnum) state);
			// Constants with no case here return null without an exception.
			default:
				return null;
			}
		} catch (ClassCastException | NullPointerException | IllegalArgumentException ex) {
			// The stack trace goes to standard error, and execution continues to the null return
			// after the try.
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns proper extended information instance
	 * 
	 * @param extendedInformationEnum
	 * @param iRoomParameterVO
	 * @return extended information
	 */
	public static AbstractExtendedInfo<?> getExtendedInfo(ExtendedInformationEnum extendedInformationEnum, IIRoomParameterVO<?> iRoomParameterVO) {
		// If the parameter object is null, the NullPointerException is raised here, before the
		// enum overload's try block is entered, so it propagates to the caller instead of becoming
		// null.
		return getExtendedInfo(extendedInformationEnum, iRoomParameterVO.getIValueWithRange().getCurrentValue());
	}
}

/*
 * Maps single protocol bytes to enum constants and back, and gives display strings for
 * manufacturers. Each of the three enums stores one byte per constant. getByte returns that byte,
 * and getByByte does a linear search over values() to turn a received byte into a constant,
 * returning null when no constant carries that byte. GetName and GetCountry are static lookups
 * keyed by a Manufacturer constant and share no state with the enums beyond the constants
 * themselves.
 */
package bsc.sdk.tools;

public class EnOceanUtils {

	/**
	 * Packet type codes. Each constant wraps one byte and no two constants share a byte, so
	 * getByByte finds at most one match.
	 */
	public enum PacketType {
		RADIO((byte) 0x01), RESPONSE((byte) 0x02), RADIO_SUB_TEL((byte) 0x03), EVENT((byte) 0x04),
		COMMON_COMMAND((byte) 0x05), SMART_ACK_COMMAND((byte) 0x06), REMOTE_MAN_COMMAND((byte) 0x07),
		RADIO_MESSAGE((byte) 0x09), RADIO_ADVANCED((byte) 0x0a);

		private byte b;

		private PacketType(byte b) {
			this.b = b;
		}

		public byte getByte() {
			return b;
		}

		/**
		 * Compares the given byte with each constant's byte in declaration order and returns the
		 * first match, so (byte) 0x09 gives RADIO_MESSAGE. A byte that no constant holds, such as
		 * 0x00, gives null, which callers must check before switching on or dereferencing the
		 * result.
		 */
		public static PacketType getByByte(byte b) {
			for (PacketType entry : PacketType.values()) {
				if (entry.getByte() == b) {
					return entry;
				}
			}
			return null;
		}
	}

	/**
	 * Several codes here are above 0x7f, so the cast stores them as negative bytes: (byte) 0xf6 is
	 * -10. Lookups still match because both sides of the comparison are bytes.
	 */
	public enum OrgType {
		UNKNOWN((byte) 0x00), RPS((byte) 0xf6), BS1((byte) 0xd5), BS4((byte) 0xa5), VLD((byte) 0xd2), MSC((byte) 0xd1),
		ADT((byte) 0xa6), SM_LRN_REQ((byte) 0xc6), SM_LRN_ANS((byte) 0xc7), SM_REC((byte) 0xa7), SYS_EX((byte) 0xc5),
		SEC((byte) 0x30), SEC_ENCAPS((byte) 0x31), SEC_DEC((byte) 0x32), SEC_TEACH_IN((byte) 0x35), UTE((byte) 0xd4);

		private byte b;

		private OrgType(byte b) {
			this.b = b;
		}

		public byte getByte() {
			return b;
		}

		/**
		 * Works on the raw signed byte, so a byte read from a stream holding 0xa5 (-91 as a byte)
		 * gives BS4. An int value must be cast to byte before the call. Because UNKNOWN holds
		 * 0x00, a zero byte maps to UNKNOWN rather than null.
		 */
		public static OrgType getByByte(byte b) {
			for (OrgType entry : OrgType.values()) {
				if (entry.getByte() == b) {
					return entry;
				}
			}
			return null;
		}
	}

	/**
	 * Ids are written with three hex digits but cast to one byte. Every id here up to 0x04b fits
	 * below 0x80 and stays positive, while MULTI_USER's (byte) 0xFF becomes -1.
	 */
	public enum Manufacturer {
		PEHA((byte) 0x001), THERMOKON((byte) 0x002), SERVODAN((byte) 0x003), ECHOFLEX((byte) 0x004),
		AWAG((byte) 0x005), HARDMEIER((byte) 0x006), REGULVAR((byte) 0x007), AD_HOC((byte) 0x008),
		DISTECH((byte) 0x009), KIEBACK_PETER((byte) 0x00a), ENOCEAN((byte) 0x00b), PROBARE((byte) 0x00c),
		ELTAKO((byte) 0x00d), LEVITON((byte) 0x00e), HONEYWELL((byte) 0x00f), SPARTAN((byte) 0x010),
		SIEMENS((byte) 0x011), TMAC((byte) 0x012), RELIABLE((byte) 0x013), ELSNER((byte) 0x014), DIEHL((byte) 0x015),
		BSC((byte) 0x016), S_AND_S((byte) 0x017), ZENO((byte) 0x018), INTESIS((byte) 0x019), VIESSMANN((byte) 0x01a),
		LUTUO((byte) 0x01b), CAN2GO((byte) 0x01c), SAUTER((byte) 0x01d), BOOT_UP((byte) 0x01e), OSRAM((byte) 0x01f),
		UNOTECH((byte) 0x020), DELTA((byte) 0x021), UNITRONIC((byte) 0x022), NANOSENSE((byte) 0x023), S4((byte) 0x024),
		MSR((byte) 0x025), GE((byte) 0x026), MAICO((byte) 0x027), RUSKIN((byte) 0x028), MAGNUM((byte) 0x029),
		KMC((byte) 0x02a), ECOLOGIX((byte) 0x02b), TRIO2SYS((byte) 0x02c), AFRISO((byte) 0x02d), NEC((byte) 0x030),
		ITEC((byte) 0x031), SIMICX((byte) 0x032), EUROTRONIC((byte) 0x034), ART((byte) 0x035), TIANSU((byte) 0x036),
		WEINZIERL((byte) 0x037), GIORDANO((byte) 0x038), ALPHAEOS((byte) 0x039), TAG((byte) 0x03a),
		WATTSTOPPER((byte) 0x03b), PRESSAC((byte) 0x03c), GIGA((byte) 0x03e), SENSORTEC((byte) 0x03f),
		JAEGER((byte) 0x040), AIR_SYS_COMP((byte) 0x041), ERMINE((byte) 0x042), SODA((byte) 0x043), EKE((byte) 0x044),
		HOLTER((byte) 0x045), IDRF((byte) 0x046), DEUTA((byte) 0x047), EWATTCH((byte) 0x048), MICROPELT((byte) 0x049),
		CALEFFI((byte) 0x04a), DIGITAL_CONCEPTS((byte) 0x04b),
		MULTI_USER((byte) 0xFF);

		private byte b;

		private Manufacturer(byte b) {
			this.b = b;
		}

		public byte getByte() {
			return b;
		}

		/**
		 * Same linear search as the other enums: getByByte((byte) 0xFF) and getByByte((byte) -1)
		 * both return MULTI_USER, and any id that no constant carries returns null.
		 */
		public static Manufacturer getByByte(byte b) {
			for (Manufacturer entry : Manufacturer.values()) {
				if (entry.getByte() == b) {
					return entry;
				}
			}
			return null;
		}
	}

	/**
	 * Returns a fixed display string for each constant that has a case. MULTI_USER has no case, so
	 * it falls out of the switch and gets its constant name, "MULTI_USER". A null argument makes
	 * the switch throw NullPointerException, so resolve the byte with getByByte and check for null
	 * first.
	 */
	public static String GetName(Manufacturer man) {
		switch (man) {
		case PEHA:
			return "Peha";
		case THERMOKON:
			return "Thermokon";
		case SERVODAN:
			return "Servodan";
		case ECHOFLEX:
			return "EchoFlex Solutions";
		case AWAG:
			return "AWAG Elektrotechnik AG";
		case HARDMEIER:
			return "Hardmeier electronics";
		case REGULVAR:
			return "Regulvar Inc.";
		case AD_HOC:
			return "Ad Hoc Electronics";
		case DISTECH:
			return "Distech Controls";
		case KIEBACK_PETER:
			return "Kieback&Peter";
		case ENOCEAN:
			return "EnOcean GmbH";
		case PROBARE:
			return "PROBARE, ViCOS GmbH";
		case ELTAKO:
			return "Eltako GmbH";
		case LEVITON:
			return "Leviton";
		case HONEYWELL:
			return "Honeywell";
		case SPARTAN:
			return "Spartan Peripheral Devices";
		case SIEMENS:
			return "Siemens";
		case TMAC:
			return "T-Mac";
		case RELIABLE:
			return "Reliable Controls Corp.";
		case ELSNER:
			return "Elsner Elektronik GmbH";
		case DIEHL:
			return "Diehl Controls";
		case BSC:
			return "BSC Computer GmbH";
		case S_AND_S:
			return "S+S Regeltechnik GmbH";
		case ZENO:
			return "ZENO Controls, LLC";
		case INTESIS:
			return "Intesis Software SL";
		case VIESSMANN:
			return "Viessmann GmbH & Co. KG";
		case LUTUO:
			return "Lutuo Technology";
		case CAN2GO:
			return "CAN2GO";
		case SAUTER:
			return "Sauter";
		case BOOT_UP:
			return "Boot-up";
		case OSRAM:
			return "Osram Sylvania";
		case UNOTECH:
			return "Unotech";
		case DELTA:
			return "Delta Controls Inc.";
		case UNITRONIC:
			return "Unitronic AG";
		case NANOSENSE:
			return "NanoSense";
		case S4:
			return "The S4 Group";
		case MSR:
			return "MSR Solutions GmbH";
		case GE:
			return "GE";
		case MAICO:
			return "Maico";
		case RUSKIN:
			return "Ruskin Company";
		case MAGNUM:
			return "Magnum Energy Solutions";
		case KMC:
			return "KMC Controls";
		case ECOLOGIX:
			return "Ecologix Controls";
		case TRIO2SYS:
			return "Trio2Sys";
		case AFRISO:
			return "Afriso-Euro-Index";
		case NEC:
			return "NEC Access Technica Ltd.";
		case ITEC:
			return "ITEC Corporation";
		case SIMICX:
			return "SIMICX Co. Ltd.";
		case EUROTRONIC:
			return "EUROtronic Technology GmbH";
		case ART:
			return "ART Japan Co. Ltd.";
		case TIANSU:
			return "TIANSU Automation Control System Co. Ltd.";
		case WEINZIERL:
			return "Weinzierl Engineering GmbH";
		case GIORDANO:
			return "Gruppo Giordano, Idea s.p.a.";
		case ALPHAEOS:
			return "alphaEOS AG";
		case TAG:
			return "TAG technologies";
		case WATTSTOPPER:
			return "Wattstopper";
		case PRESSAC:
			return "Pressac Communications Ltd.";
		case GIGA:
			return "GIGA-concept";
		case SENSORTEC:
			return "sensortec AG";
		case JAEGER:
			return "Jaeger Direkt ";
		case AIR_SYS_COMP:
			return "Air System Components Inc.";
		case ERMINE:
			return "ERMINE Corp.";
		case SODA:
			return "SODA GmbH";
		case EKE:
			return "EKE-Automation Oy";
		case HOLTER:
			return "Holter  Regelarmaturen  GmbH & CO. KG";
		case IDRF:
			return "ID-RF";
		case DEUTA:
			return "DEUTA Controls GmbH";
		case EWATTCH:
			return "Ewattch";
		case MICROPELT:
			return "Micropelt GmbH";
		case CALEFFI:
			return "Caleffi Spa.";
		case DIGITAL_CONCEPTS:
			return "Digital Concepts GmbH";
		}
		return man.name();

	}

	/**
	 * Returns a country string for each constant that has a case. Unlike GetName there is no
	 * fallback, so MULTI_USER returns null and callers that print or compare the result need a
	 * null check. A null argument throws NullPointerException at the switch.
	 */
	public static String GetCountry(Manufacturer man) {

		switch (man) {
		case PEHA:
			return "Germany";
		case THERMOKON:
			return "Germany";
		case KIEBACK_PETER:
			return "Germany";
		case ENOCEAN:
			return "Germany";
		case ELTAKO:
			return "Germany";
		case SERVODAN:
			return "Denmark";
		case ECHOFLEX:
			return "Canada";
		case AWAG:
			return "Switzerland";
		case HARDMEIER:
			return "Switzerland";
		case REGULVAR:
			return "USA";
		case AD_HOC:
			return "USA";
		case DISTECH:
			return "France";
		case PROBARE:
			return "Austria";
		case LEVITON:
			return "USA";
		case HONEYWELL:
			return "UK";
		case SPARTAN:
			return "Canada";
		case SIEMENS:
			return "Germany";
		case ELSNER:
			return "Germany";
		case DIEHL:
			return "Germany";
		case BSC:
			return "Germany";
		case S_AND_S:
			return "Germany";
		case ZENO:
			return "USA";
		case INTESIS:
			return "Germany";
		case VIESSMANN:
			return "Germany";
		case LUTUO:
			return "China";
		case CAN2GO:
			return "Canada";
		case SAUTER:
			return "Switzerland";
		case BOOT_UP:
			return "Switzerland";
		case OSRAM:
			return "USA";
		case UNOTECH:
			return "Germany";
		case DELTA:
			return "Canada";
		case UNITRONIC:
			return "Germany";
		case NANOSENSE:
			return "France";
		case S4:
			return "USA";
		case MSR:
			return "Germany";
		case MAICO:
			return "Germany";
		case RUSKIN:
			return "USA";
		case MAGNUM:
			return "USA";
		case KMC:
			return "USA";
		case ECOLOGIX:
			return "UK";
		case TRIO2SYS:
			return "France";
		case AFRISO:
			return "Germany";
		case NEC:
			return "Japan";
		case ITEC:
			return "Japan";
		case SIMICX:
			return "Japan";
		case EUROTRONIC:
			return "Germany";
		case ART:
			return "Japan";
		case TIANSU:
			return "China";
		case WEINZIERL:
			return "Germany";
		case GIORDANO:
			return "Italy";
		case ALPHAEOS:
			return "Germany";
		case TAG:
			return "France";
		case WATTSTOPPER:
			return "USA";
		case PRESSAC:
			return "UK";
		case GIGA:
			return "France";
		case SENSORTEC:
			return "Switzerland";
		case JAEGER:
			return "Germany";
		case AIR_SYS_COMP:
			return "USA";
		case ERMINE:
			return "Japan";
		case SODA:
			return "Germany";
		case EKE:
			return "Finland";
		case HOLTER:
			return "Germany";
		case IDRF:
			return "France";
		case DEUTA:
			return "Germany";
		case EWATTCH:
			return "France";
		case MICROPELT:
			return "Germany";
		case CALEFFI:
			return "Italy";
		case DIGITAL_CONCEPTS:
			return "Germany";
		}
		return null;
	}
}

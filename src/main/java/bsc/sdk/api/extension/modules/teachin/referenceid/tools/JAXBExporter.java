/*
 * Exports the teach-in reference ids of fourteen manufacturer and profile enums to an XML file,
 * and reads them back. prepareXmlSaveObject passes each enum through process. process turns every
 * constant into a ReferenceIdXml that carries its id string, its first sensor name and an action
 * category chosen by the categoryFor switch tables. Constants lacking a sensor name or a category
 * are reported on standard error and left out. The collected list, plus a Statistics block with a
 * timestamp and the entry count, goes into one save object that XMLAccess writes. The read and
 * find methods go back through XMLAccess, so they see only what an earlier write produced.
 */
package bsc.sdk.api.extension.modules.teachin.referenceid.tools;

import bsc.api.modules.teachin.referenceid.AFRISO;
import bsc.api.modules.teachin.referenceid.BSC;
import bsc.api.modules.teachin.referenceid.EEP;
import bsc.api.modules.teachin.referenceid.ELTAKO;
import bsc.api.modules.teachin.referenceid.ENOCEAN;
import bsc.api.modules.teachin.referenceid.EUROTRONIC;
import bsc.api.modules.teachin.referenceid.GenericDevice;
import bsc.api.modules.teachin.referenceid.HOPPE;
import bsc.api.modules.teachin.referenceid.IQFY;
import bsc.api.modules.teachin.referenceid.IReferenceID;
import bsc.api.modules.teachin.referenceid.KP;
import bsc.api.modules.teachin.referenceid.MACO;
import bsc.api.modules.teachin.referenceid.MSR;
import bsc.api.modules.teachin.referenceid.OVENTROP;
import bsc.api.modules.teachin.referenceid.SERVODAN;
import bsc.sdk.api.extension.modules.teachin.referenceid.tools.xml.ReferenceIdXml;
import bsc.sdk.api.extension.modules.teachin.referenceid.tools.xml.ReferenceIdXmlSaveObject;
import bsc.sdk.api.extension.modules.teachin.referenceid.tools.xml.Statistics;
import bsc.sdk.api.extension.modules.teachin.referenceid.tools.xml.XMLAccess;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JAXBExporter {


	/**
	 * Fills saveObject in place. The order of the process calls fixes the order of entries in the
	 * file. The statistics count is taken after process has dropped skipped constants, so it
	 * equals the number of exported entries rather than the number of enum constants.
	 */
	private static void prepareXmlSaveObject(ReferenceIdXmlSaveObject saveObject) {
		List<ReferenceIdXml> references = new ArrayList<>();

		process(AFRISO.class, references);
		process(BSC.class, references);
		process(EEP.class, references);
		process(ELTAKO.class, references);
		process(ENOCEAN.class, references);
		process(EUROTRONIC.class, references);
		process(GenericDevice.class, references);
		process(HOPPE.class, references);
		process(IQFY.class, references);
		process(KP.class, references);
		process(MACO.class, references);
		process(MSR.class, references);
		process(OVENTROP.class, references);
		process(SERVODAN.class, references);

		Statistics statistics = new Statistics();
		// The timestamp uses the JVM's default time zone. The pattern gives year.month.day -
		// hour:minute:second.millis, and the count is stored as text, so a list of 230 entries is
		// written as the string 230.
		statistics.setGeneratedAt(new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss.SSS").format(new Date(System.currentTimeMillis())));
		statistics.setNumberOfEntries(String.valueOf(references.size()));
		saveObject.setStatistics(statistics);
		saveObject.setReferenceIDs(references);
	}

	/**
	 * Appends one entry per enum constant in declaration order. A constant is skipped when sensor
	 * 0 has no name or when its category lookup gives null. As a result, enums whose switch has
	 * only a default branch add nothing to the list.
	 */
	private static <T extends IReferenceID> void process(Class<T> clazz, List<ReferenceIdXml> references) {
		for (T t : clazz.getEnumConstants()) {
			String referenceId = t.getReferenceId();
			String mainSensorName = t.getSensorName(0);
			// A name of only whitespace counts as missing, just like null.
			if ((mainSensorName == null) || (mainSensorName.trim().isEmpty())) {
				System.err.println("Enum (" + t + ") has no main sensor!");
				continue;
			}

			String actionCategory = categoryFor(t);
			if ((actionCategory == null) || (actionCategory.trim().isEmpty())) {
				System.err.println("Enum (" + t + ") was not assigned to a category!");
				continue;
			}

			ReferenceIdXml xml = new ReferenceIdXml();
			xml.setReferenceID(referenceId);
			xml.setMainSensorName(mainSensorName);
			xml.setActionCategory(actionCategory);
			references.add(xml);
		}
	}

	/**
	 * Dispatches to the overload for the constant's concrete enum through instanceof tests. An
	 * IReferenceID type with no test here gets null, so process skips all its constants. A further
	 * enum therefore needs both a process call and a branch here before any of its ids are
	 * exported.
	 */
	private static <T extends IReferenceID> String categoryFor(T enumConstant) {
		if (enumConstant instanceof ELTAKO) {
			return categoryFor((ELTAKO) enumConstant);
		}
		if (enumConstant instanceof BSC) {
			return categoryFor((BSC) enumConstant);
		}
		if (enumConstant instanceof AFRISO) {
			return categoryFor((AFRISO) enumConstant);
		}
		if (enumConstant instanceof EEP) {
			return categoryFor((EEP) enumConstant);
		}
		if (enumConstant instanceof ENOCEAN) {
			return categoryFor((ENOCEAN) enumConstant);
		}
		if (enumConstant instanceof EUROTRONIC) {
			return categoryFor((EUROTRONIC) enumConstant);
		}
		if (enumConstant instanceof GenericDevice) {
			return categoryFor((GenericDevice) enumConstant);
		}
		if (enumConstant instanceof HOPPE) {
			return categoryFor((HOPPE) enumConstant);
		}
		if (enumConstant instanceof IQFY) {
			return categoryFor((IQFY) enumConstant);
		}
		if (enumConstant instanceof KP) {
			return categoryFor((KP) enumConstant);
		}
		if (enumConstant instanceof MACO) {
			return categoryFor((MACO) enumConstant);
		}
		if (enumConstant instanceof MSR) {
			return categoryFor((MSR) enumConstant);
		}
		if (enumConstant instanceof OVENTROP) {
			return categoryFor((OVENTROP) enumConstant);
		}
		if (enumConstant instanceof SERVODAN) {
			return categoryFor((SERVODAN) enumConstant);
		}

		return null;
	}

	/**
	 * Each listed constant belongs to exactly one of the three action groups. Any ELTAKO constant
	 * not listed falls to default, returns null and is not exported.
	 */
	private static String categoryFor(ELTAKO iReferenceID) {
		switch (iReferenceID) {
		case FMZ61_230V:
		case FSR14:
		case FSR61_230V:
		case FSSA_230V:
		case FSVA_230V:
		case FTN61:
		case TF100L_230V:
		case TF61L_230V:
		case TF61R_230V:
		case TF_TA65L:
		case TF_TRHB_TF61:
		case TF_TRHB55_TF61:
		case TF_TA55L:
		case F1FT65:
		case F4SR14_LED:
		case F4SR14_LED_V4_3:
		case FLC61NP:
		case FMS14:
		case FSR14SSR:
		case FSR14SSR_V4_3:
		case FSR14_2X:
		case FSR14_2X_V4_3:
		case FSR14_4X:
		case FSR14_4X_V4_3:
		case FSR61:
		case FSR61NP:
		case FSR61NP_230V:
		case FSR61VA_10A:
		case FSR61_230V_V2_1:
		case FSR61_8_24V_UC:
		case FSR70_230V:
		case FSR71NP_230V_V1_1:
		case FSR71NP_230V_V2_3:
		case FSR71NP_2X_230V_V1_2:
		case FSR71NP_2X_230V_V2_3:
		case FSR71NP_4X_230V_V1_3:
		case FSR71NP_4X_230V_V2_3:
		case FSR71SSR_2X_230V_V1_3:
		case FSR71SSR_2X_230V_V2_3:
		case FSR71_2X_230V_V1_2:
		case FSR71_2X_230V_V2_3:
		case FTN14:
		case FTN61NP_230V:
		case PL_SAM1L:
		case TF_1FT:
		case TF_2ZT:
		case TF_2ZT55:
		case TF_4FT:
		case TF_4FT55:
		case TF_4PT:
		case TF_4PT55:
		case TF_8FM:
		case TF_AHDSB_TF:
		case TF_TRHB_BA_TF61:
		case TF_TRSB55_TF:
		case TF_TRSB_TF:
		case TF_WTB:
		case TF_WTB55:
			return ReferenceIdXml.ACTION_STATE;
		case FSB14:
		case FSB61:
		case FSUD_230V:
		case FUD14:
		case FUD61_230V:
		case TF100D_230V:
		case TF61D_230V:
		case TF61J_230V:
		case TF_TA65DL:
		case TF_TA65J:
		case TF_TA65D:
		case TF_TA55J:
		case TF_TA55DL:
		case TF_TA55D:
		case FRGBW:
		case FDG14_1_2:
		case FDG14_1_3:
		case FDG14_2_1:
		case FDG14_3_1:
		case FDG71L_230V_1_1:
		case FDG71L_230V_2_1:
		case FKLD61:
		case FLD61:
		case FRGBW71L:
		case FSB14_1_1:
		case FSB14_2_1:
		case FSB14_4_2:
		case FSB61NP_230V:
		case FSB61NP_230V_1_1:
		case FSB61NP_230V_2_1:
		case FSB61NP_230V_3_1:
		case FSB71_230V_V1_1:
		case FSB71_230V_V3_1:
		case FSB71_24VDC_V3_1:
		case FSB71_2x_230V_V1_1:
		case FSB71_2x_230V_V3_1:
		case FSG14_1_10V_V1_1:
		case FSG14_1_10V_V3_1:
		case FSG14_1_10V_V3_8:
		case FSG71_1_10V_V1_1:
		case FSG71_1_10V_V1_5:
		case FUD14_800W_V1_1:
		case FUD14_800W_V3_1:
		case FUD14_800W_V3_8:
		case FUD14_V1_1:
		case FUD14_V3_1:
		case FUD14_V3_8:
		case FUD61:
		case FUD61NPN_230V:
		case FUD61_230V_V2_1:
		case FUD62NPN_BLE:
		case FUD70:
		case FUD71L_1200W_230V_V1_1:
		case FUD71L_1200W_230V_V1_5:
		case FUD71_230V_V1_5:
		case FUD71_V1_1:
		case FWWKW71L_SINGLE_V1_1:
		case PL_SAM2:
		case PL_SAMDR:
		case PL_SAMDU:
		case TF_DTB:
		case TF_DTB55:
		case TF_TAJ:
			return ReferenceIdXml.ACTION_VALUE;
		case FAE14LPR:
		case FAE14SSR:
		case FHK14:
		case FUTH65D:
		case TF_FKS:
		case TF_UTH55:
		case TF_UTH:
		case TF_TRHB_FHK:
		case TF_TRHB55_FHK:
		case FTR78S:
		case FTR65HS:
		case FTR55H:
		case FTR55D:
		case BUTH65D:
		case F4HK14:
		case FHK14_V1_1:
		case FHK14_V2_1:
		case FHK61_FF:
		case FHK61_U:
		case FHK61_V0_3:
		case FKS_E:
		case FKS_E_MD15:
		case FKS_MD15:
		case FTR65:
		case FTR86B:
		case FTRF65SB:
		case FUT55D:
		case PL_SAMTEMP:
		case TF_FKS_SMARTDRIVE:
		case TF_TRHB_BA_FHK:
		case TF_TRSB55_FHK:
		case TF_TRSB_FHK:
		case FAE14LPR_4_1:
		case FAE14SSR_4_1:
		case FHK14_V4_1:
			return ReferenceIdXml.ACTION_TEMPERATURE;
			
		default:
			return null;
		}
	}

	/**
	 * Only the five listed BSC constants are exported; every other constant maps to null.
	 */
	private static String categoryFor(BSC iReferenceID) {
		switch (iReferenceID) {
		case DIRECTION_TOGGLE_LEFT:
		case DIRECTION_TOGGLE_RIGHT:
			return ReferenceIdXml.ACTION_STATE;
		case DIMMER_ABSOLUTE:
		case DIMMER_RELATIVE:
			return ReferenceIdXml.ACTION_VALUE;
		case THERMOSTAT:
			return ReferenceIdXml.ACTION_TEMPERATURE;
		default:
			return null;
		}
	}

	private static String categoryFor(AFRISO iReferenceID) {
		switch (iReferenceID) {
		case FT:
		case FTF:
		case RFT:
		case RFTF:
			return ReferenceIdXml.ACTION_TEMPERATURE;
		default:
			return null;
		}
	}

	/**
	 * EEP constants outside these twelve profiles get no category and are skipped.
	 */
	private static String categoryFor(EEP iReferenceID) {
		switch (iReferenceID) {
		case F6_01_01:
		case F6_02_01:
		case F6_02_02:
			return ReferenceIdXml.ACTION_STATE;
		case A5_10_02:
		case A5_10_03:
		case A5_10_04:
		case A5_10_06:
		case A5_10_11:
		case A5_10_12:
		case A5_10_22:
		case A5_10_23:
		case A5_20_01:
			return ReferenceIdXml.ACTION_TEMPERATURE;
		default:
			return null;
		}
	}

	/**
	 * With only a default branch, every ENOCEAN constant maps to null, so process exports none of
	 * them. The same holds for HOPPE, IQFY, MACO, MSR and SERVODAN below.
	 */
	private static String categoryFor(ENOCEAN iReferenceID) {
		switch (iReferenceID) {
		default:
			return null;
		}
	}

	private static String categoryFor(EUROTRONIC iReferenceID) {
		switch (iReferenceID) {
		case STELLA_E:
			return ReferenceIdXml.ACTION_TEMPERATURE;
		default:
			return null;
		}
	}

	/**
	 * GenericDevice covers all three actions: three constants map to state, DIMMER to value and
	 * SET_POINT to temperature.
	 */
	private static String categoryFor(GenericDevice iReferenceID) {
		switch (iReferenceID) {
		case ACTOR_CONTAINER:
		case OFF_ON:
		case ON_OFF:
			return ReferenceIdXml.ACTION_STATE;
		case DIMMER:
			return ReferenceIdXml.ACTION_VALUE;
		case SET_POINT:
			return ReferenceIdXml.ACTION_TEMPERATURE;
		default:
			return null;
		}
	}

	private static String categoryFor(HOPPE iReferenceID) {
		switch (iReferenceID) {
		default:
			return null;
		}
	}

	private static String categoryFor(IQFY iReferenceID) {
		switch (iReferenceID) {
		default:
			return null;
		}
	}

	private static String categoryFor(KP iReferenceID) {
		switch (iReferenceID) {
		case MD10:
		case MD15:
		case RPW_301:
			return ReferenceIdXml.ACTION_TEMPERATURE;
		default:
			return null;
		}
	}

	private static String categoryFor(MACO iReferenceID) {
		switch (iReferenceID) {
		default:
			return null;
		}
	}

	private static String categoryFor(MSR iReferenceID) {
		switch (iReferenceID) {
		default:
			return null;
		}
	}

	/**
	 * Every listed OVENTROP constant is a temperature action; unlisted ones are skipped.
	 */
	private static String categoryFor(OVENTROP iReferenceID) {
		switch (iReferenceID) {
		case MH_CON_B:
		case R_TRONIC_RT_B_EEP_02:
		case R_TRONIC_RT_B_EEP_03:
		case R_TRONIC_RT_B_EEP_04:
		case R_TRONIC_RT_B_EEP_06:
		case R_TRONIC_RT_B_EEP_06_RPS:
		case R_TRONIC_TF_EEP_11:
		case R_TRONIC_TF_EEP_11_RPS:
		case R_TRONIC_TF_EEP_12:
		case R_TRONIC_TF_EEP_22:
		case R_TRONIC_TF_EEP_23:
			return ReferenceIdXml.ACTION_TEMPERATURE;
		default:
			return null;
		}
	}

	private static String categoryFor(SERVODAN iReferenceID) {
		switch (iReferenceID) {
		default:
			return null;
		}
	}

	/**
	 * Builds a fresh save object from the enum tables on each call and returns whatever
	 * XMLAccess.writeToXML reports. Apart from the generation timestamp, repeated calls produce
	 * the same content as long as the enums are unchanged.
	 */
	public static boolean writeReferenceIdsToXML(String fileName) {

		ReferenceIdXmlSaveObject saveObject = new ReferenceIdXmlSaveObject();
		prepareXmlSaveObject(saveObject);
		
		return XMLAccess.writeToXML(saveObject, fileName);

	}
	
	/**
	 * Never returns null. A null save object from readFromXML and a save object without a
	 * reference list both give a new empty list, so callers can iterate over the result directly.
	 */
	public static List<ReferenceIdXml> readReferenceIdsFromXML(String fileName) {
		ReferenceIdXmlSaveObject saveObject = XMLAccess.readFromXML(fileName);
		if (saveObject == null) {
			return new ArrayList<>();
		}

		List<ReferenceIdXml> referenceIds = saveObject.getReferenceIDs();

		if (referenceIds == null) {
			return new ArrayList<>();
		}

		return referenceIds;
	}
	
	/**
	 * Reads and parses the whole file on every call, then hands the save object to
	 * XMLAccess.findReferenceId even when it is null. For many lookups, load the list once with
	 * readReferenceIdsFromXML and use findReferenceIdInList instead.
	 */
	public static ReferenceIdXml findReferenceIdInXML(String referenceID, String fileName) {
		ReferenceIdXmlSaveObject saveObject = XMLAccess.readFromXML(fileName);
		return XMLAccess.findReferenceId(referenceID, saveObject);
	}
	
	public static ReferenceIdXml findReferenceIdInList(String referenceID, List<ReferenceIdXml> list) {
		return XMLAccess.findReferenceId(referenceID, list);
	}


	/**
	 * Runs a round trip: writes referenceIDs.xml in the user's home directory, prints every entry
	 * read back from it, then looks up one id string in the same file.
	 */
	public static void main(String[] args) {
		String exportToFile = System.getProperty("user.home") + "/referenceIDs.xml";

		boolean success = writeReferenceIdsToXML(exportToFile);
		System.out.println("Exporting to *.xml success: " + success);

		System.out.println("=====================");

		List<ReferenceIdXml> referenceIds = JAXBExporter.readReferenceIdsFromXML(exportToFile);
		for (ReferenceIdXml referenceId : referenceIds) {
			System.out.println(referenceId);
		}
		
		System.out.println("=====================");
		
		ReferenceIdXml referenceID = JAXBExporter.findReferenceIdInXML("enocean.eltako.tf.tf100d-230v", exportToFile);
		System.out.println(referenceID);
	}
}

/*
 * Splits a reference id string into its parts and judges it through ReferenceIdInfo.isValid. An
 * optional version follows the first '#', and the rest is split on dots into type, manufacturer,
 * an optional category and product. main parses every constant of the enum classes listed in
 * ReferenceIDs.includedClasses and prints the valid and invalid results.
 */
package bsc.sdk.api.extension.modules.teachin.referenceid.tools;

import bsc.api.modules.teachin.referenceid.IReferenceID;
import bsc.api.modules.teachin.referenceid.ReferenceIDs;
import bsc.sdk.api.extension.modules.teachin.referenceid.tools.info.ReferenceIdInfo;

import java.util.ArrayList;
import java.util.List;

public class InfoParser {
	
	public static ReferenceIdInfo parseReferenceID(IReferenceID referenceID) {
		return parseReferenceID(referenceID.getReferenceId());
	}
	
	/**
	 * Null input gives null; any other input gives an info object whose unset parts stay null.
	 * Example: enocean.eltako.fsb14_4_2 has three parts, so type is enocean, manufacturer is
	 * eltako, product is fsb14_4_2 and category is null.
	 */
	public static ReferenceIdInfo parseReferenceID(String referenceID) {
		if (referenceID==null) {
			return null;
		}
		String refID=null;
		
		String type=null;
		String manufacturer=null;
		String category=null;
		String product=null;
		String version=null;
		
		if (referenceID.contains("#")) {
			// The limit of 2 splits only at the first '#', so x#1#2 gives version 1#2.
			String[] tmpData = referenceID.split("#", 2);
			refID = tmpData[0];
			version = tmpData[1];
		} else {
			refID = referenceID;
		}
		
		// The limit of 4 keeps any further dots inside the last part: x.y.z.w.v gives category z
		// and product w.v.
		String[] data = refID.split("\\.", 4);
		// Cases fall through, so each length also fills every lower position. Case 3 tests the
		// length again because with three parts the third is the product, while with four it is
		// the category.
		switch (data.length) {
		case 4:
			product = data[3];
		case 3:
			if (data.length==3) {
				product = data[2];
			} else {
				category = data[2];
			}
		case 2:
			manufacturer = data[1];
		case 1:
			type = data[0];
			break;
		}
		
		return new ReferenceIdInfo(referenceID, type, manufacturer, category, product, version);
	}
	
	public static boolean validateReferenceID(IReferenceID referenceID) {
		return validateReferenceID(referenceID.getReferenceId());
	}
	
	/**
	 * False for null, since parseReferenceID then returns null.
	 */
	public static boolean validateReferenceID(String referenceID) {
		ReferenceIdInfo info = parseReferenceID(referenceID);
		return info != null && info.isValid();
	}
	
	public static void main(String[] args) throws InterruptedException {
		List<IReferenceID> toCheck = new ArrayList<IReferenceID>();
		// getEnumConstants returns null for classes that are not enums, so only enum
		// implementations contribute ids.
		for (Class<?> refIDClass : ReferenceIDs.includedClasses) {
			if (IReferenceID.class.isAssignableFrom(refIDClass)) {
				Object[] result = refIDClass.getEnumConstants();
				if (result!=null) {
					for (Object iReferenceID : result) {
						try {
							toCheck.add((IReferenceID) iReferenceID);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		System.out.print("Validate " + toCheck.size() + " reference ids");
		List<ReferenceIdInfo> valid = new ArrayList<ReferenceIdInfo>();
		List<ReferenceIdInfo> invalid = new ArrayList<ReferenceIdInfo>();
		for (IReferenceID iReferenceID : toCheck) {
			System.out.print(".");
			ReferenceIdInfo info = parseReferenceID(iReferenceID);
			// An id whose string is null yields a null info, which goes into the invalid list and
			// prints as null.
			if (info == null || !info.isValid()) {
				invalid.add(info);
			} else {
				valid.add(info);
			}
		}
		System.out.println();
		System.out.println("---------------------------------------");
		System.out.println("Valid: " + valid.size());
		System.out.println("---------------------------------------");
		for (ReferenceIdInfo iReferenceID : valid) {
			System.out.println(iReferenceID);
		}
		
		System.out.println("---------------------------------------");
		System.out.println("Invalid: " + invalid.size());
		System.out.println("---------------------------------------");
		for (ReferenceIdInfo iReferenceID : invalid) {
			System.out.println(iReferenceID);
		}
		
	}
}

package de.solneno.sn.m2m.tunnelclient.services.message;

import de.solneno.sn.m2m.tunnelclient.services.MessageHandlingService;

/**
 * Converts a product code to a {@link MessageHandlingService.MSG_TYPE} value.
 */
public class ProductCodeConverter {
	
/**
 * Converts the given product code to a {@link MessageHandlingService.MSG_TYPE} int.
 * 
 * @param productCode The Product Code.
 * @return The matching int for MsgType, or the internal value of {@link MessageHandlingService.MSG_TYPE#UNKNOWN} if product code is unknown.
 */
public static int convertProductCodeToMessageType(int productCode){
	// If the enum lookup returned null, the result would stay -1.
	int result = -1;	
	// This lookup never returns null, since it starts at UNKNOWN, so the result is always some
	// internal value.
	MessageHandlingService.MSG_TYPE type = convertProductCodeToMessageTypeEnum(productCode);
	if(type != null){
		result = type.getInternalValue();
	}
	return result;
}
/**
 * Converts the given product code to a {@link MessageHandlingService.MSG_TYPE}.
 * 
 * @param productCode The Product Code.
 * @return The matching {@link MessageHandlingService.MSG_TYPE}, or {@link MessageHandlingService.MSG_TYPE#UNKNOWN} if product code is unknown.
 */
public static MessageHandlingService.MSG_TYPE convertProductCodeToMessageTypeEnum(int productCode){
	// Any product code not listed below, including zero and negative codes, falls through and
	// keeps UNKNOWN.
	MessageHandlingService.MSG_TYPE result = MessageHandlingService.MSG_TYPE.UNKNOWN;
	switch(productCode){
	//GFA2 - Android
	case 10001 :
	// Two product codes map to one message type, for example 10001 and 10002 both give
	// GFA2_ANDROID.
	case 10002 :
		result = MessageHandlingService.MSG_TYPE.GFA2_ANDROID;
		break;
	//GFA2 - IOS
	case 12501 :
	case 12502 :
		result = MessageHandlingService.MSG_TYPE.GFA2_IOS;
		break;
	//TFA - IOS
	case 12504:
		result = MessageHandlingService.MSG_TYPE.TFA_IOS;
		break;
	//TFA - Android
	case 10004:
		result = MessageHandlingService.MSG_TYPE.TFA_Android;
		break;
	}
	return result;
}
}

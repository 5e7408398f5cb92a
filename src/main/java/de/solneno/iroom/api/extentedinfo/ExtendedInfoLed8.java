/*
 * Wraps extended information LED_8: the int brightness is boxed with Integer.valueOf, and
 * getCurrentValue returns it as an Integer.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

public class ExtendedInfoLed8 
        extends AbstractExtendedInfo<Integer> {
    
    private static final long serialVersionUID = 7323984710979207966L;
    
    public ExtendedInfoLed8(int brightness) {
        super(ExtendedInformationEnum.LED_8, Integer.valueOf(brightness));
    }
    
}

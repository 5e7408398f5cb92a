/*
 * Wraps extended information LED_4: the int brightness is boxed with Integer.valueOf, and
 * getCurrentValue returns it as an Integer.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

public class ExtendedInfoLed4 
        extends AbstractExtendedInfo<Integer> {
    
    private static final long serialVersionUID = -2094846152146367707L;
    
    public ExtendedInfoLed4(int brightness) {
        super(ExtendedInformationEnum.LED_4, Integer.valueOf(brightness));
    }
    
}

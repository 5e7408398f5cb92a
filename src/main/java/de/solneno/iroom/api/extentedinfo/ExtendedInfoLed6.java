/*
 * Wraps extended information LED_6: the int brightness is boxed with Integer.valueOf, and
 * getCurrentValue returns it as an Integer.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

public class ExtendedInfoLed6 
        extends AbstractExtendedInfo<Integer> {
    
    private static final long serialVersionUID = -5769608709378588035L;
    
    public ExtendedInfoLed6(int brightness) {
        super(ExtendedInformationEnum.LED_6, Integer.valueOf(brightness));
    }
    
}

/*
 * Wraps extended information LED_5: the int brightness is boxed with Integer.valueOf, and
 * getCurrentValue returns it as an Integer.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

public class ExtendedInfoLed5 
        extends AbstractExtendedInfo<Integer> {
    
    private static final long serialVersionUID = -3981973538121389544L;
    
    public ExtendedInfoLed5(int brightness) {
        super(ExtendedInformationEnum.LED_5, Integer.valueOf(brightness));
    }
    
}

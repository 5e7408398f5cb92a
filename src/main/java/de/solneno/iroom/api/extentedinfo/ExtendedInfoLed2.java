/*
 * Wraps extended information LED_2: the int brightness is boxed with Integer.valueOf, and
 * getCurrentValue returns it as an Integer.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

public class ExtendedInfoLed2 
        extends AbstractExtendedInfo<Integer> {
    
    private static final long serialVersionUID = -2302086885273873043L;
    
    public ExtendedInfoLed2(int brightness) {
        super(ExtendedInformationEnum.LED_2, Integer.valueOf(brightness));
    }
    
}

/*
 * Wraps extended information IR_LEVEL: the int irLevel is boxed with Integer.valueOf, and
 * getCurrentValue returns it as an Integer.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

public class ExtendedInfoIR 
        extends AbstractExtendedInfo<Integer> {
    
    private static final long serialVersionUID = 4146683209151586677L;
    
    public ExtendedInfoIR(int irLevel) {
        super(ExtendedInformationEnum.IR_LEVEL, Integer.valueOf(irLevel));
    }
    
}

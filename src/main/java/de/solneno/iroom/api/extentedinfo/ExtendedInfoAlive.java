/*
 * Wraps extended information ALIVE: the int state is boxed with Integer.valueOf, and
 * getCurrentValue returns it as an Integer.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

public class ExtendedInfoAlive 
        extends AbstractExtendedInfo<Integer> {
    
    private static final long serialVersionUID = -5646202014210199577L;
    
    public ExtendedInfoAlive(int state) {
        super(ExtendedInformationEnum.ALIVE, Integer.valueOf(state));
    }
    
}

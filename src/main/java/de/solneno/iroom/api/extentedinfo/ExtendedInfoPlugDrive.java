/*
 * Wraps extended information PLUGDRIVE: the StateValueEnum state is passed straight to the base
 * class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoPlugDrive 
        extends AbstractExtendedInfo<StateValueEnum> {
    
    private static final long serialVersionUID = 3385410520285700827L;
    
    public ExtendedInfoPlugDrive(StateValueEnum state) {
        super(ExtendedInformationEnum.PLUGDRIVE, state);
    }
    
}

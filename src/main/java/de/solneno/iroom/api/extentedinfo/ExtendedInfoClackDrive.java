/*
 * Wraps extended information CLACKDRIVE: the StateValueEnum state is passed straight to the base
 * class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoClackDrive 
        extends AbstractExtendedInfo<StateValueEnum> {
    
    private static final long serialVersionUID = 3239433006372847711L;
    
    public ExtendedInfoClackDrive(StateValueEnum state) {
        super(ExtendedInformationEnum.CLACKDRIVE, state);
    }
    
}

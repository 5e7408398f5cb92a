/*
 * Wraps extended information RELAY_0: the StateValueEnum state is passed unchanged to the base
 * class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoRelay0 extends AbstractExtendedInfo<StateValueEnum> {

   
    private static final long serialVersionUID = 3438395893458286114L;

    public ExtendedInfoRelay0(StateValueEnum state) {
        super(ExtendedInformationEnum.RELAY_0, state);
    }
}

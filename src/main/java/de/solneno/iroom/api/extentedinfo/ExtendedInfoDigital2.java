/*
 * Wraps extended information DIGITAL_2: the StateValueEnum state is passed unchanged to the base
 * class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoDigital2 extends AbstractExtendedInfo<StateValueEnum> {

   
    private static final long serialVersionUID = -793853554732635276L;

    public ExtendedInfoDigital2(StateValueEnum state) {
        super(ExtendedInformationEnum.DIGITAL_2, state);
    }
}

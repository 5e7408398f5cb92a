/*
 * Wraps extended information DIGITAL_6: the StateValueEnum state is passed unchanged to the base
 * class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoDigital6 extends AbstractExtendedInfo<StateValueEnum> {

   
    private static final long serialVersionUID = 3497752148702819427L;

    public ExtendedInfoDigital6(StateValueEnum state) {
        super(ExtendedInformationEnum.DIGITAL_6, state);
    }
}

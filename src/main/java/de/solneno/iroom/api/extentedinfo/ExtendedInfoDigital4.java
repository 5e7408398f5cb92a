/*
 * Wraps extended information DIGITAL_4: the StateValueEnum state is passed unchanged to the base
 * class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoDigital4 extends AbstractExtendedInfo<StateValueEnum> {

   
    private static final long serialVersionUID = 4312512552945788912L;

    public ExtendedInfoDigital4(StateValueEnum state) {
        super(ExtendedInformationEnum.DIGITAL_4, state);
    }
}

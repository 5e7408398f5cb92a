/*
 * Declares how an object writes its state to a binary stream and reads it back.
 */
package de.renravex.comp;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface InternalSerializable {

	public void serialize(DataOutput output)
            throws IOException;

    public void reconstruct(DataInput inp)
            throws IOException;

}

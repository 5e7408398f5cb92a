/*
 * Exception whose code and message travel over binary streams; getMessage returns its own field,
 * which reconstruct can overwrite.
 */
package de.renravex.comp;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class M2MException extends Exception implements
        InternalSerializable {
	private int code;
	private String msg;

	public M2MException() {
		super();
	}
	
	public M2MException(String s) {
		super(s);
		msg = s;
	}
	
	public M2MException(int code, String msg) {
		super(msg);
		this.code = code;
		this.msg = msg;
		
	}

    /**
     * Reads fields in the order serialize writes them: int code, then UTF message.
     */
    public void reconstruct(DataInput input)
            throws IOException {
    	code = input.readInt();
    	msg = input.readUTF();
    }

    public void serialize(DataOutput output) throws IOException {
    	output.writeInt(code);
    	// writeUTF rejects null, so a null message is written, and later read back, as empty.
    	if (msg == null) {
    		output.writeUTF("");
    	} else {
    		output.writeUTF(msg);
    	}
    }

	public String getMessage() {
		return msg;
	}
	
	public int getCode() {
		return code;
	}
}

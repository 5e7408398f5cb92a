package bsc.sdk.tools;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * BigInteger that is always non-negative and trims one leading zero byte from toByteArray to keep
 * packets small.
 */
@Deprecated
public class BSCBigInteger extends BigInteger {
	private static final long serialVersionUID = -15746210710876840L;
	
	
    public BSCBigInteger(byte[] val) {
		// Signum 1 reads val as an unsigned magnitude, so a high first byte still yields a
		// positive value.
		super(1, val);
	}
    
    /**
     * Just like {@link BigInteger}'s constructor, {@link BSCBigInteger} always returns a positive number.
     * 
     * @param big
     */
    public BSCBigInteger(BigInteger big) {
    	// Goes through the two's-complement bytes, so a negative input is reinterpreted as a
    	// positive magnitude. For example, -1 gives 0xFF, which becomes 255.
    	this(big.toByteArray());
    }
    
    /**
     * This constructor takes a string and a radix. Use numbers between {@link Character#MIN_RADIX} and 
     * {@link Character#MAX_RADIX}.
     *  
     * @see Character#MIN_RADIX
     * @see Character#MAX_RADIX
     */
    public BSCBigInteger(String extrahierterString, int radix) {
    	super(extrahierterString, radix);
    }
    
    /**
     * This method returns the ByteArray with leading zeros for outputs less then one byte removed
     * @return
     */
    public byte[] getCleanByteArray(){
    	// Calls the parent encoding only to learn its length. Single-byte results are returned
    	// untouched, which keeps the value zero as one 0x00 byte instead of an empty array.
    	byte[] byteArray = super.toByteArray();
    	if(byteArray.length > 1){
    		return this.toByteArray();
    	}
    	return byteArray;
    }

    /**
     * As our main issue is optimizing on packet size this methods removes ONE byte leading zero from the list.
     */
    @Override
    public byte[] toByteArray() {
    	byte[] byteArray = super.toByteArray();
    	
		// Drops the sign byte BigInteger adds when the top bit is set, for example 0x00 0x80
		// becomes 0x80. An array of length 256 keeps its leading zero.
		return byteArray[0] == 0 && byteArray.length != 256 ? Arrays.copyOfRange(byteArray, 1, byteArray.length) : byteArray;
    }
}

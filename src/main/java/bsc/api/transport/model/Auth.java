/*
 * Holds authentication data: a user name, key and signature bytes, a session id and a bit size
 * string. The constructors take a user with a key and signature, a user with a session id, or all
 * four. The bit size can be set only through setBitSize, and only the session id and bit size have
 * setters.
 */
package bsc.api.transport.model;

import bsc.api.IApiObject;

public class Auth implements IApiObject {


    private static final long serialVersionUID = -7303248151094420678L;

    public static final String BIT_SIZE_1024 = "1024";

    private String user;
    private byte[] signature;
    private byte[] key;
    private String sessionID;
    private String bitSize;

    public Auth() {
    }

    /**
     * The byte arrays are stored and later returned by reference, so changes to the caller's array
     * show up here.
     */
    public Auth(String user, byte[] key, byte[] signature) {
        this.user = user;
        this.key = key;
        this.signature = signature;
    }

    public Auth(String user, String sessionID) {
        this.user = user;
        this.sessionID = sessionID;
    }

    public Auth(String user, byte[] key, byte[] signature, String sessionID) {
        this.user = user;
        this.key = key;
        this.signature = signature;
        this.sessionID = sessionID;
    }


    public String getUser() {
        return user;
    }

    public byte[] getSignature() {
        return signature;
    }

    public byte[] getKey() {
        return key;
    }


    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getBitSize() {
        return bitSize;
    }

    public void setBitSize(String bitSize) {
        this.bitSize = bitSize;
    }


}

/*
 * Holds an authorization token string and a validity value as a plain model object for the Alexa
 * module, with a no-argument constructor and getters and setters for JSON mapping.
 */
package bsc.api.modules.alexa.model;

/**
 * Basic implementation of an auth token
 *
 *
 */
public class AuthToken implements IModelAlexa{

    private static final long serialVersionUID = -4096267493523452394L;
    private String authToken;
    /**
     * No unit or range is enforced; 0 is stored when no value is given.
     */
    private long validUntil;


    public AuthToken(){
        //empty default constructor for json serialization mapper
    }

    public AuthToken(final String authToken){
        // Delegates with a validity of 0.
        this(authToken, 0);
    }

    public AuthToken(final String authToken, final long validUntil){
        this.authToken = authToken;
        this.validUntil = validUntil;
    }

    public String getAuthToken() {
        return authToken;
    }
    public void setAuthToken(final String authToken) {
        this.authToken = authToken;
    }
    public long getValidUntil() {
        return validUntil;
    }
    public void setValidUntil(final long validUntil) {
        this.validUntil = validUntil;
    }


}

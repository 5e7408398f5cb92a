package bsc.sdk.io.gson.stream;

/** JsonToken represents different JSON value types. */
public enum JsonToken {
    /**
     * Tokens for the start and end of containers come in matching pairs.
     */
    BEGIN_ARRAY, END_ARRAY,
    BEGIN_OBJECT, END_OBJECT,
    NAME,
    STRING, NUMBER, BOOLEAN, NULL,
    /**
     * Marks that no more input remains.
     */
    END_DOCUMENT
}

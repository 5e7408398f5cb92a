/*
 * Holds a status enum and the decoded answer value, both set once in the constructor; this is the
 * result type of Response handlers.
 */
package response.helper;

public class ResponseContainer<E extends Enum, T> {
    private E statusCode;
    private T answerValue;

    public ResponseContainer(E statusCode, T answerValue) {
        this.statusCode = statusCode;
        this.answerValue = answerValue;
    }

    public E getStatusCode() {
        return statusCode;
    }

    public T getAnswerValue() {
        return answerValue;
    }

}

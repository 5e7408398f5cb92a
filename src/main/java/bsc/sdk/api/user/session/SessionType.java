/*
 * Session visibility kinds; Session reports PRIVATE when none is set.
 */
package bsc.sdk.api.user.session;

public enum SessionType {
	PRIVATE,
	PUBLIC
}

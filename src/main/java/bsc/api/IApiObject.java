package bsc.api;

import java.io.Serializable;

/**
 * Das Api Objekt sorgt dafür, dass ein Objekt logisch gruppierbar ist bzw. für die Objekt-fremden Ebenen logisch nur eine Einheit darstellt.
 *
 */
public interface IApiObject extends Serializable
{
	
}

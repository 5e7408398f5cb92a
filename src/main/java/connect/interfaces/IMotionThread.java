/*
 * Contract for a frame-reading thread that can be told to stop and asked whether it still runs.
 */
package connect.interfaces;

public interface IMotionThread {
	
	
	
	public void stopThread();
	public boolean isRunning();
	
	
}

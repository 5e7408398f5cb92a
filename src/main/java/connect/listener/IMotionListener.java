package connect.listener;

/**
 * Wird über die von dem Mjpeg Thread erkannten Bewegungen informiert
 * @see connect.mjpeg.MJPEGStream
 *
 */
public interface IMotionListener {
	
	/**
	 * Teilt Informationen über die Bewegungen mit
	 * @param text
	 */
	public void setMotionDetect(String text);
	
}

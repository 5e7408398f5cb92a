/*
 * Mutable holder for one camera's state: id, Status, VideoType, audio presence, volume, mute and
 * alert trigger level. Before any setter runs the defaults are STOPPED, VideoType.UNKNOWN, no
 * audio, muted and trigger level 0, while id and volume start at 0.
 */
package response.syno.surveillancestation.camera.answer;

public class CameraStatus {
	private int id;
	private Status status = Status.STOPPED;
	private VideoType videoType = VideoType.UNKNOWN;
	private boolean hasAudio = false;
	private int volumneOfSound;
	private boolean mute = true;
	private int alertTriggerLevel = 0;
	
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public Status getStatus() {
		return status;
	}
	
	public void setStatus(Status status) {
		this.status = status;
	}
	
	public VideoType getVideoType() {
		return videoType;
	}
	
	public void setVideoType(VideoType videoType) {
		this.videoType = videoType;
	}
	
	public boolean isHasAudio() {
		return hasAudio;
	}
	
	public void setHasAudio(boolean hasAudio) {
		this.hasAudio = hasAudio;
	}
	
	public int getVolumneOfSound() {
		return volumneOfSound;
	}
	
	public void setVolumneOfSound(int volumneOfSound) {
		this.volumneOfSound = volumneOfSound;
	}
	
	public boolean isMute() {
		return mute;
	}
	
	public void setMute(boolean mute) {
		this.mute = mute;
	}
	
	public int getAlertTriggerLevel() {
		return alertTriggerLevel;
	}
	
	public void setAlertTriggerLevel(int alertTriggerLevel) {
		this.alertTriggerLevel = alertTriggerLevel;
	}
}

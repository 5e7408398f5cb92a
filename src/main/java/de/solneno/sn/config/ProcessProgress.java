/*
 * Mutable progress report for a named process, holding a percentage and a status text. The name is
 * fixed at construction, while the value and text can be updated, and an instance fits the
 * IProcessListener progress callback.
 */
package de.solneno.sn.config;

public class ProcessProgress {

	private final String processName;

	private int progressValue;

	private String progressText;

	public ProcessProgress(String processName, String progressText) {
		this(processName, 0, progressText);
	}

	public ProcessProgress(String processName, int progressValue, String progressText) {
		this.processName = processName;
		this.progressValue = progressValue;
		this.progressText = progressText;
	}

	public int getProgressValue() {
		return progressValue;
	}

	/**
	 * Clamps into 0..100: for example, 150 is stored as 100 and -5 as 0. The constructors store
	 * their value without this clamp.
	 */
	public void setProgressValue(int progressValue) {
		if (progressValue < 0) {
			this.progressValue = 0;
		} else if (progressValue > 100) {
			this.progressValue = 100;
		} else {
			this.progressValue = progressValue;
		}
	}

	public String getProgressText() {
		return progressText;
	}

	public void setProgressText(String progressText) {
		this.progressText = progressText;
	}

	public String getProcessName() {
		return processName;
	}

	@Override
	public String toString() {
		return "ProcessProgress [processName=" + processName + ", progressValue=" + progressValue + ", progressText="
				+ progressText + "]";
	}

}

package com.installshield.product;

/**
 * Stand-in for the installer framework's operation state (com.installshield.*, served by no
 * registry): the status line and progress of a running install, and the user's cancel.
 */
public class OperationState {

	private String statusDetail = "";
	private double unitsDone;
	private boolean canceled;

	public void setStatusDetail(String statusDetail) {
		this.statusDetail = statusDetail;
	}

	public String getStatusDetail() {
		return statusDetail;
	}

	/** An action weighing units moves on by steps of its ofSteps steps. */
	public void updatePercentComplete(long units, long steps, long ofSteps) {
		if (ofSteps > 0)
			unitsDone += (double)units * steps / ofSteps;
	}

	public double getUnitsDone() {
		return unitsDone;
	}

	public void cancel() {
		canceled = true;
	}

	public boolean isCanceled() {
		return canceled;
	}
}

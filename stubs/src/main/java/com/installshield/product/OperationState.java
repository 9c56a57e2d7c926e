package com.installshield.product;

/**
 * Stand-in for the installer framework's operation state (com.installshield.*, served by no
 * registry): the status line and progress that the installer's window shows while an install
 * runs, and the user's cancel. There is no installer window here: nothing is shown, and no user
 * cancels.
 */
public class OperationState {

	public void setStatusDetail(String statusDetail) {
	}

	public void updatePercentComplete(long units, long steps, long ofSteps) {
	}

	public boolean isCanceled() {
		return false;
	}
}

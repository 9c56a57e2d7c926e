package com.installshield.wizard;

/**
 * Stand-in for the installer framework's wizard action (com.installshield.*, served by no
 * registry): a bean the wizard runs with execute, which each action overrides.
 */
public class WizardAction extends WizardBean {

	public void execute(WizardBeanEvent event) {
	}
}

package com.installshield.wizard;

/**
 * Stand-in for the installer framework's wizard action (com.installshield.*, served by no
 * registry): a bean the wizard runs with execute(WizardBeanEvent).
 */
public class WizardAction extends WizardBean {
}

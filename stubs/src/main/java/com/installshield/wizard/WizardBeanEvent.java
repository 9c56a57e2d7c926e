package com.installshield.wizard;

/**
 * Stand-in for the installer framework's bean event (com.installshield.*, served by no registry):
 * what the wizard passes to an action it executes.
 */
public class WizardBeanEvent {
}

package com.installshield.wizard;

import java.io.PrintStream;

/**
 * Stand-in for the installer framework's build support (com.installshield.*, served by no
 * registry): what a bean is given when the installer is built. It logs the services the installer
 * needs and the build events.
 */
public class WizardBuilderSupport {

	protected final PrintStream log;

	public WizardBuilderSupport(PrintStream log) {
		this.log = log;
	}

	public void putRequiredService(String name) {
		log.println("[msg] build: requires service " + name);
	}

	public void logEvent(Object source, String type, Object message) {
		log.println("[" + type + "] build: " + message);
	}
}

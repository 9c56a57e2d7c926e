package com.installshield.wizard.service;

/**
 * Stand-in for the installer framework's service exception (com.installshield.*, served by no
 * registry): thrown when a service is missing or fails.
 */
public class ServiceException extends Exception {

	public ServiceException(String message) {
		super(message);
	}
}

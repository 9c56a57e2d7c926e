package com.installshield.wizard;

/**
 * Stand-in for the installer framework's user interface (com.installshield.*, served by no
 * registry): shows a message to the user.
 */
public interface UserInterface {

	int displayUserMessage(String title, String message, int type);
}

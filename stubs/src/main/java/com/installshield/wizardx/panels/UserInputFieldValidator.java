package com.installshield.wizardx.panels;

import com.installshield.wizard.UserInterface;

/**
 * Stand-in for the installer framework's input field validator (com.installshield.*, served by no
 * registry): the panel hands it the field and its user interface (none in a silent install), then
 * calls validate().
 */
public abstract class UserInputFieldValidator {

	private UserInputField field;
	private UserInterface userInterface;

	public abstract boolean validate();

	public UserInputField getField() {
		return field;
	}

	public void setField(UserInputField field) {
		this.field = field;
	}

	public UserInterface getUserInterface() {
		return userInterface;
	}

	public void setUserInterface(UserInterface userInterface) {
		this.userInterface = userInterface;
	}

	/** A panel would put the focus back on the field; there is no panel here. */
	public void selectField() {
	}
}

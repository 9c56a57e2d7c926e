package com.installshield.wizardx.panels;

/**
 * Stand-in for the installer framework's user input field (com.installshield.*, served by no
 * registry): a named field of an input panel, with the text the user typed and the data the
 * panel gives its validator.
 */
public class UserInputField {

	private final String name;
	private final String value;
	private final String validatorData;

	public UserInputField(String name, String value, String validatorData) {
		this.name = name;
		this.value = value;
		this.validatorData = validatorData;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getValidatorData() {
		return validatorData;
	}
}

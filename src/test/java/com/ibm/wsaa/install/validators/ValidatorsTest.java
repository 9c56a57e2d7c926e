/*
 * Checks three input field validators on a field named dbUser. The helper sets the field's value
 * and data, and attaches a user interface that records each shown message only when asked. Without
 * that interface, the first two validators accept values they otherwise refuse. The string
 * comparison refuses without one and compares the value to the field data exactly, case included.
 */
package com.ibm.wsaa.install.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.installshield.wizardx.panels.UserInputField;
import com.installshield.wizardx.panels.UserInputFieldValidator;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValidatorsTest {

	private final List<String> shown = new ArrayList<String>();

	private boolean validate(UserInputFieldValidator validator, String value, String data, boolean withUi) {
		validator.setField(new UserInputField("dbUser", value, data));
		if (withUi)
			validator.setUserInterface((title, message, type) -> { shown.add(message); return 0; });
		return validator.validate();
	}

	@Test
	void dbUserValidatorRefusesNamesOverEightCharacters() {
		assertTrue(validate(new DbUserValidator(), "db2admin", null, true));
		assertFalse(validate(new DbUserValidator(), "db2admins", null, true));
		assertEquals(List.of("Db2 administrator name cannot be greater than 8 characters."), shown);
		// db2admins has nine characters, yet with no user interface attached the validator returns
		// true.
		assertTrue(validate(new DbUserValidator(), "db2admins", null, false));
	}

	@Test
	void isNotEmptyValidatorRefusesAnEmptyField() {
		assertTrue(validate(new IsNotEmptyValidator(), "x", null, true));
		assertFalse(validate(new IsNotEmptyValidator(), "", null, true));
		assertEquals(List.of("The field 'dbUser' must not be left empty."), shown);
		assertTrue(validate(new IsNotEmptyValidator(), "", null, false));
	}

	@Test
	void stringComparisonValidatorAcceptsOnlyTheExactText() {
		assertTrue(validate(new StringComparisonValidator(), "Yes", "Yes", false));
		assertFalse(validate(new StringComparisonValidator(), "yes", "Yes", false));
		assertFalse(validate(new StringComparisonValidator(), "", "Yes", false));
	}
}

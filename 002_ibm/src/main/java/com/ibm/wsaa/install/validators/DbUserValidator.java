/*
 * Rejects a Db2 administrator name longer than 8 characters by showing an error and selecting the
 * field again. With no user interface, any length passes.
 */
package com.ibm.wsaa.install.validators;

import com.installshield.wizardx.panels.UserInputFieldValidator;

public class DbUserValidator extends UserInputFieldValidator
{
	public boolean validate()
	{
		if (getField().getValue().length() > 8 && getUserInterface() != null)
		{
			getUserInterface().displayUserMessage("Validation error",
				"Db2 administrator name cannot be greater than 8 characters.",
				3);
			selectField();
			return false;
		}
		else
			return true;
	}
}

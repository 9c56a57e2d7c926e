/*
 * Rejects an empty field with an error that names the field, then selects the field again. With no
 * user interface, an empty value passes.
 */
package com.ibm.wsaa.install.validators;

import com.installshield.wizardx.panels.UserInputFieldValidator;

public class IsNotEmptyValidator extends UserInputFieldValidator
{
	public boolean validate()
	{
		if (getField().getValue().length() == 0 && getUserInterface() != null)
		{
			getUserInterface().displayUserMessage("Validation error",
				"The field '"+getField().getName()+"' must not be left empty.",
				3);
			selectField();
			return false;
		}
		else
			return true;
	}
}

/*
 * Passes only when the field value exactly equals its validator data. A failure shows no message.
 */
package com.ibm.wsaa.install.validators;

import com.installshield.wizardx.panels.UserInputFieldValidator;

public class StringComparisonValidator extends UserInputFieldValidator
{
		public boolean validate()
		{
			return getField().getValue().equals(getField().getValidatorData());

		}

}

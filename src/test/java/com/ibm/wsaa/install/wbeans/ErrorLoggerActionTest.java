/*
 * Checks that statically added error messages are numbered after those already collected. Counting
 * the existing entries first keeps the test valid when earlier tests have logged errors.
 */
package com.ibm.wsaa.install.wbeans;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ErrorLoggerActionTest {

	@Test
	void collectsTheErrorsOfEveryCallerNumbered() {
		ErrorLoggerAction logger = new ErrorLoggerAction();
		int before = logger.getErrorsString().split("<br>").length - 1;
		ErrorLoggerAction.addErrorMsg("first");
		ErrorLoggerAction.addErrorMsg("second");
		assertTrue(logger.getErrorOccurred());
		assertTrue(new ErrorLoggerAction().getErrorsString()
			.endsWith("<br><b>(" + (before + 1) + "):</b> first<br><b>(" + (before + 2) + "):</b> second"));
	}
}

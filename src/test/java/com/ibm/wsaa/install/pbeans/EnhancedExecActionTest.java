/*
 * Runs a shell command through the exec action and checks how its output, error mappings, run
 * phase and timeout decide whether install fails. Each action runs /bin/sh -c with the script in
 * the temp folder and logs to a buffer. A mapping has the form "TEXT,TEXT=message". Failures are
 * read back from a fresh error logger, which still sees messages the action added.
 */
package com.ibm.wsaa.install.pbeans;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wsaa.install.wbeans.ErrorLoggerAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.wizard.service.WizardServices;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnhancedExecActionTest {

	@TempDir
	Path dir;

	private final ByteArrayOutputStream log = new ByteArrayOutputStream();

	private EnhancedExecAction action(String script, String... errorMappings) {
		EnhancedExecAction action = new EnhancedExecAction();
		action.setServices(new WizardServices(new PrintStream(log, true)));
		action.setActive(true);
		action.setCommand("/bin/sh");
		action.setArguments(new String[] { "-c", script });
		action.setLocation(dir.toString());
		action.setErrorMappings(errorMappings);
		return action;
	}

	private String errors() {
		return new ErrorLoggerAction().getErrorsString();
	}

	@Test
	void outputMatchingAMappingFailsTheInstallWithTheDefaultTimeout() {
		// The echo comes after two seconds, still inside the default timeout. FULL, one of the
		// comma-separated patterns, matches the output, so the text after "=" becomes the logged
		// error.
		EnhancedExecAction action = action("sleep 2; echo disk FULL", "GONE,FULL=Disk is full");
		assertThrows(ProductException.class, () -> action.install(new ProductActionSupport()));
		assertTrue(errors().endsWith("Disk is full"));
		assertFalse(log.toString().contains("timed out"));
	}

	@Test
	void outputMatchingNoMappingPasses() throws Exception {
		// Neither FULL nor ERROR appears on stdout or stderr. Running install twice shows a
		// passing action can run again, and the log holds no [err] line.
		EnhancedExecAction action = action("echo all fine; echo warning >&2", "FULL=Disk is full", "ERROR=Failed");
		action.install(new ProductActionSupport());
		action.install(new ProductActionSupport());
		assertFalse(log.toString().contains("[err]"));
	}

	@Test
	void stderrMatchWithPopupShowsTheMessageInsteadOfFailing() throws Exception {
		// Stderr is matched too. With the popup flag set, the popup message is logged as a warning
		// and install returns normally.
		EnhancedExecAction action = action("echo ERROR: no space >&2", "ERROR=Failed");
		action.setDoPopupErrorDialog(true);
		action.setPopupErrorMessage("The step failed");
		action.install(new ProductActionSupport());
		assertTrue(log.toString().contains("[Warning] The step failed"));
	}

	@Test
	void runsOnlyInItsPhase() throws Exception {
		EnhancedExecAction action = action("true");
		action.setCommand(dir.resolve("missing").toString());
		// The command path does not exist, yet install succeeds because the action runs only at
		// uninstall. There the missing command fails and its path appears in the error log.
		action.setRuntime(EnhancedExecAction.UNINSTALL);
		action.install(new ProductActionSupport());
		assertThrows(ProductException.class, () -> action.uninstall(new ProductActionSupport()));
		assertTrue(errors().contains("missing"));
	}

	@Test
	void aCommandRunningPastItsTimeoutIsStoppedAndAnError() {
		// exec replaces the shell with sleep, so stopping the process ends the sleep itself. The
		// 10-second preemptive limit fails the test if the 1-second timeout does not stop it.
		EnhancedExecAction action = action("exec sleep 30");
		action.setTimeout(1);
		assertTimeoutPreemptively(Duration.ofSeconds(10),
			() -> assertThrows(ProductException.class, () -> action.install(new ProductActionSupport())));
		assertTrue(log.toString().contains("timed out"));
	}
}

/*
 * Runs ConfigFileUpdateAction.install against a properties file in a temporary folder and checks
 * the file's lines afterwards, and in two cases the log as well. The entries cover $V(...)
 * variables, ?(...) conditions that decide whether an entry is written at all, s(...) text
 * replacements, replacement of an existing key in place, and encoding of a password value.
 */
package com.ibm.wsaa.install.pbeans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wsaa.util.PasswordUtil;

import com.installshield.product.ProductActionSupport;
import com.installshield.wizard.service.WizardServices;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigFileUpdateActionTest {

	@TempDir
	Path dir;

	private ConfigFileUpdateAction action(String... replaceStrings) {
		// The services write their log to a stream that discards it. HOME is set so that $V(HOME)
		// below resolves to /opt/wsaa.
		WizardServices services = new WizardServices(new PrintStream(OutputStream.nullOutputStream()));
		services.setVariable("HOME", "/opt/wsaa");
		ConfigFileUpdateAction action = new ConfigFileUpdateAction();
		action.setServices(services);
		action.setConfigFileName("wsaa.properties");
		action.setLocation(dir.toString());
		action.setReplaceStrings(replaceStrings);
		return action;
	}

	private List<String> lines() throws Exception {
		return Files.readAllLines(dir.resolve("wsaa.properties"));
	}

	@Test
	void installWritesTheEntriesIntoTheConfigFile() throws Exception {
		Files.write(dir.resolve("wsaa.properties"), List.of("# settings", "wsaa.home=/old"));
		action("wsaa.home=$V(HOME)", "?(db2=DB2)db.type=db2", "?(db2=oracle)db.type=oracle", "s(\\=/)db.home=C:\\db2")
			.install(new ProductActionSupport());
		// The comment line stays, wsaa.home is rewritten in place, the db2/oracle condition keeps
		// only the db2 entry, and s(\=/) turns C:\db2 into C:/db2.
		assertEquals(List.of("# settings", "wsaa.home=/opt/wsaa", "db.type=db2", "db.home=C:/db2"), lines());
	}

	@Test
	void entryForms() throws Exception {
		// No file exists beforehand, so install creates it. Of the six entries, the two failed
		// conditions and "no pair", which has no '=', write nothing. s(a=aa) turns "a" into "aa"
		// and the empty value is kept.
		action("?(a=A,b=c)skipped=1", "?(db2=)skipped=2", "?(a==a)s(X=Y)both=aXb", "s(a=aa)grows=a", "empty=", "no pair")
			.install(new ProductActionSupport());
		assertEquals(List.of("both=aYb", "grows=aa", "empty="), lines());
	}

	@Test
	void anEncodedEntryStaysEncodedAndIsNotLogged() throws Exception {
		Files.write(dir.resolve("wsaa.properties"), List.of("db.password=" + PasswordUtil.encode("old")));
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		ConfigFileUpdateAction action = action("db.password=secret");
		// The services are replaced after setup so the log can be read; HOME is no longer set, but
		// no entry here uses it.
		action.setServices(new WizardServices(new PrintStream(log, true)));
		action.install(new ProductActionSupport());
		assertEquals(List.of("db.password=" + PasswordUtil.encode("secret")), lines());
		assertTrue(log.toString().contains("db.password='*encoded*'"));
		assertFalse(log.toString().contains("secret"));
	}

	@Test
	void aValueHoldingNullIsWrittenWithAWarningAndTheInstallGoesOn() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		ConfigFileUpdateAction action = action("db.home=$V(UNSET)", "log.file=/dev/null");
		action.setServices(new WizardServices(new PrintStream(log, true)));
		action.install(new ProductActionSupport());
		// $V(UNSET) resolves to the text "null", and the line is written anyway. The warning
		// asserted below is logged for the log.file entry.
		assertEquals(List.of("db.home=null", "log.file=/dev/null"), lines());
		assertTrue(log.toString().contains("[wrn] : Possible misuse of bean property:  [log.file=/dev/null]"));
	}
}

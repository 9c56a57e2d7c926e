/*
 * Puts values into a registry service, runs each info action against it and reads what the action
 * found. The registry is a field, and JUnit creates a new instance for each test, so values never
 * carry over between tests. Every key is set under root 4. Each action reads a fixed key path, and
 * the server and application server actions take their version from the subkey name.
 */
package com.ibm.wsaa.install.wbeans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.WizardServices;

import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class InfoActionsTest {

	private final Win32RegistryService registry = new Win32RegistryService();

	/**
	 * Generic so each test gets back its own action type and getters. Services are set before
	 * execute so the action finds the registry under the name win32RegistryService.
	 */
	private <T extends WizardAction> T execute(T action) {
		WizardServices services = new WizardServices(new PrintStream(OutputStream.nullOutputStream()));
		services.putService("win32RegistryService", registry);
		action.setServices(services);
		action.execute(new WizardBeanEvent());
		return action;
	}

	@Test
	void db2InfoReadsTheInstallPath() {
		registry.setStringValue(4, "Software\\IBM\\DB2", "DB2 Path Name", "C:\\SQLLIB");
		assertEquals("C:\\SQLLIB", execute(new Db2InfoAction()).getHome());
	}

	@Test
	void httpServerInfoReadsTheVersionFromTheSubkey() {
		// The subkey 6.0.2 gives major 6, minor 0 and maintenance 2, and the service name appends
		// that version to a fixed prefix.
		registry.setStringValue(4, "Software\\IBM\\HTTP Server\\6.0.2", "installPath", "C:\\IHS");
		HttpServerInfoAction action = execute(new HttpServerInfoAction());
		assertEquals("C:\\IHS", action.getHome());
		assertEquals("6/0/2", action.getMajorVersion() + "/" + action.getMinorVersion() + "/" + action.getMaintenanceVersion());
		assertEquals("IBM HTTP Server 6.0.2", action.getServiceName());
	}

	@Test
	void httpServerInfoReadsATwoPartVersion() {
		// A two-part subkey leaves the maintenance version empty, so the joined text ends with a
		// slash.
		registry.setStringValue(4, "Software\\IBM\\HTTP Server\\7.0", "installPath", "C:\\IHS7");
		HttpServerInfoAction action = execute(new HttpServerInfoAction());
		assertEquals("C:\\IHS7", action.getHome());
		assertEquals("7/0/", action.getMajorVersion() + "/" + action.getMinorVersion() + "/" + action.getMaintenanceVersion());
		assertEquals("IBM HTTP Server 7.0", action.getServiceName());
	}

	@Test
	void wasInfoReadsVersionFourAndFiveSubkeys() {
		String was = "Software\\IBM\\WebSphere Application Server\\";
		registry.setStringValue(4, was + "5.1.0.0", "MajorVersion", "5");
		registry.setStringValue(4, was + "5.1.0.0", "APPSERVER_ROOT", "C:\\WAS5");
		registry.setStringValue(4, was + "5.1.0.0\\Java", "JavaHome", "C:\\WAS5\\java");
		registry.setStringValue(4, was + "6.0.0.0", "InstallLocation", "C:\\WAS6");
		WasInfoAction action = execute(new WasInfoAction());
		assertEquals("C:\\WAS5", action.getHome());
		assertEquals("C:\\WAS5\\java", action.getJavaHome());
		assertEquals("IBM WebSphere Application Server V5 - server1", action.getServiceName());
		assertEquals("server1", action.getDefaultAppServerName());
	}

	@Test
	void wdzInfoReadsTheLocation() {
		String wdz = "Software\\IBM\\Rational\\Software Development Platform\\products\\com.ibm.websphere.developer.zseries";
		registry.setStringValue(4, wdz, "location", "C:\\WDz");
		assertEquals("C:\\WDz", execute(new WdzInfoAction()).getHome());
	}

	@Test
	void aMissingKeyLeavesTheDefaults() {
		// Only an unrelated key exists, so each action keeps an empty home or service name.
		registry.setStringValue(4, "Software\\IBM\\Other", "location", "C:\\Other");
		assertEquals("", execute(new Db2InfoAction()).getHome());
		assertEquals("", execute(new WasInfoAction()).getHome());
		assertEquals("", execute(new WdzInfoAction()).getHome());
		assertEquals("", execute(new HttpServerInfoAction()).getServiceName());
	}
}

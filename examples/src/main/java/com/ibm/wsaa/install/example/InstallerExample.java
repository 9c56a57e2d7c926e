/*
 * Drives the custom wizard and product beans outside a real installer, on one folder given as the
 * first argument. A single WizardServices instance, holding a file service and a registry service
 * filled with paths under that folder, is handed to every bean through bean(). The wizard part
 * runs the info actions, turns their homes into variables and checks a user name with three
 * validators. The product part builds and installs the payload archive, then runs the httpd.conf,
 * properties and command actions, which refer to those variables through $V(...), before the
 * archive is uninstalled.
 */
package com.ibm.wsaa.install.example;

import com.ibm.mby.install.beans.InstallArchive;
import com.ibm.wsaa.install.pbeans.ConfigFileUpdateAction;
import com.ibm.wsaa.install.pbeans.EnhancedExecAction;
import com.ibm.wsaa.install.pbeans.HttpdConfUpdateAction;
import com.ibm.wsaa.install.validators.DbUserValidator;
import com.ibm.wsaa.install.validators.IsNotEmptyValidator;
import com.ibm.wsaa.install.validators.StringComparisonValidator;
import com.ibm.wsaa.install.wbeans.Db2InfoAction;
import com.ibm.wsaa.install.wbeans.ErrorLoggerAction;
import com.ibm.wsaa.install.wbeans.HttpServerInfoAction;
import com.ibm.wsaa.install.wbeans.WasInfoAction;
import com.ibm.wsaa.install.wbeans.WdzInfoAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductComponent;
import com.installshield.product.ProductException;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizardx.panels.UserInputField;
import com.installshield.wizardx.panels.UserInputFieldValidator;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Plays the installer's part for the 002_ibm beans on the files of a folder, which holds
 * httpd/conf/httpd.conf and a folder payload. The registry names folder/httpd, folder/was and
 * folder/wdz; httpd.conf gets the ScriptAlias line, payload is packed and installed into
 * folder/install, folder/config/wsaa.properties gets its entries, a command checks httpd.conf, and
 * at the end the install is removed again.
 * Usage: InstallerExample folder [db2 user]
 */
public class InstallerExample {

	public static void main(String[] args) throws Exception {
		// Absolute, so the paths written to the registry and the variables do not depend on the
		// working directory.
		File dir = new File(args[0]).getAbsoluteFile();
		WizardServices services = new WizardServices(System.out);
		services.putService("fileService", new FileService());
		// Filled before it is registered with services; the HTTP server, application server and
		// developer tool entries point at subfolders of the given folder, and the DB2 entry at a
		// fixed path.
		Win32RegistryService registry = new Win32RegistryService();
		registry.setStringValue(4, "Software\\IBM\\DB2", "DB2 Path Name", "C:\\Program Files\\IBM\\SQLLIB");
		registry.setStringValue(4, "Software\\IBM\\HTTP Server\\6.0.2", "ServerRoot", new File(dir, "httpd").getPath());
		registry.setStringValue(4, "Software\\IBM\\WebSphere Application Server\\5.1.0.0", "MajorVersion", "5");
		registry.setStringValue(4, "Software\\IBM\\WebSphere Application Server\\5.1.0.0", "Minor Version", "1");
		registry.setStringValue(4, "Software\\IBM\\WebSphere Application Server\\5.1.0.0", "InstallLocation", new File(dir, "was").getPath());
		registry.setStringValue(4, "Software\\IBM\\Rational\\Software Development Platform\\products\\com.ibm.websphere.developer.zseries",
			"location", new File(dir, "wdz").getPath());
		services.putService("win32RegistryService", registry);

		// the wizard: read what is installed, then check the user's input
		Db2InfoAction db2 = bean(new Db2InfoAction(), "db2Info", services);
		HttpServerInfoAction http = bean(new HttpServerInfoAction(), "httpServerInfo", services);
		WasInfoAction was = bean(new WasInfoAction(), "wasInfo", services);
		WdzInfoAction wdz = bean(new WdzInfoAction(), "wdzInfo", services);
		// The info actions execute before their getHome calls below, whose results become the
		// variables.
		db2.execute(new WizardBeanEvent());
		http.execute(new WizardBeanEvent());
		was.execute(new WizardBeanEvent());
		wdz.execute(new WizardBeanEvent());
		services.setVariable("DB2_HOME", db2.getHome());
		services.setVariable("HTTP_HOME", http.getHome());
		services.setVariable("WAS_HOME", was.getHome());
		// WSAA_HOME is the same folder as the product component's install location below.
		services.setVariable("WSAA_HOME", new File(dir, "install").getPath());

		// The user defaults to db2admin, the same string that StringComparisonValidator is given
		// as its field data.
		String user = args.length > 1 ? args[1] : "db2admin";
		System.out.println("DbUserValidator(" + user + "): " + validate(new DbUserValidator(), "dbUser", user, null));
		System.out.println("IsNotEmptyValidator(" + user + "): " + validate(new IsNotEmptyValidator(), "dbUser", user, null));
		System.out.println("StringComparisonValidator(" + user + "): " + validate(new StringComparisonValidator(), "dbUser", user, "db2admin"));

		// the product: build, then install
		ProductComponent component = new ProductComponent(new File(dir, "install").getPath());
		ProductActionSupport support = new ProductActionSupport();

		// The archive is packed from the payload folder into payload.zip, built into
		// folder/product, then installed.
		InstallArchive archive = bean(new InstallArchive(), "payload", services);
		archive.setParentComponent(component);
		archive.setArchiveFile(zip(new File(dir, "payload"), new File(dir, "payload.zip")).getPath());
		archive.build(new ProductBuilderSupport(new File(dir, "product"), services, System.out));
		archive.install(support);

		HttpdConfUpdateAction httpd = bean(new HttpdConfUpdateAction(), "httpdConf", services);
		// The $V(...) values refer to the variables set after the info actions.
		httpd.setHttpServerHome("$V(HTTP_HOME)");
		httpd.setWsaaHome("$V(WSAA_HOME)");
		httpd.setRemoteRequestPath("wsaa");
		httpd.install(support);

		ConfigFileUpdateAction config = bean(new ConfigFileUpdateAction(), "configUpdate", services);
		config.setConfigFileName("wsaa.properties");
		config.setLocation(new File(dir, "config").getPath());
		config.setReplaceStrings(new String[] {
			"wsaa.home=$V(WSAA_HOME)",
			"?(was=$V(SERVER))was.home=$V(WAS_HOME)",
			"s(\\=/)db2.home=$V(DB2_HOME)" });
		// SERVER is set only here, after the replace strings are given and before install, so it
		// exists when the conditional entry is handled.
		services.setVariable("SERVER", "WAS");
		// A ProductException is printed and the run goes on, so a failed update does not stop the
		// later steps or the uninstall.
		try {
			config.install(support);
		} catch (ProductException e) {
			System.out.println("configUpdate failed: " + e.getMessage());
		}

		EnhancedExecAction exec = bean(new EnhancedExecAction(), "checkHttpd", services);
		exec.setActive(true);
		exec.setDescription("Checking httpd.conf");
		exec.setCommand("/bin/sh");
		// The shell prints no ScriptAlias when grep finds no such line, the same text as the left
		// side of the error mapping.
		exec.setArguments(new String[] { "-c", "grep ScriptAlias conf/httpd.conf || echo no ScriptAlias" });
		exec.setLocation("$V(HTTP_HOME)");
		exec.setLogStdout(true);
		exec.setErrorMappings(new String[] { "no ScriptAlias=httpd.conf has no ScriptAlias line" });
		try {
			exec.install(support);
		} catch (ProductException e) {
			System.out.println("checkHttpd failed: " + e.getMessage());
		}

		ErrorLoggerAction errors = bean(new ErrorLoggerAction(), "errorLogger", services);
		System.out.println("errors: " + errors.getErrorOccurred() + errors.getErrorsString());

		// the uninstaller
		archive.uninstall(support);
		// Checks right after uninstall, with the same support object the installs used, whether
		// the install location still exists.
		System.out.println("after uninstall, " + component.getAbsoluteInstallLocation() + " exists: "
			+ new File(component.getAbsoluteInstallLocation()).exists());
	}

	/**
	 * Gives each bean its id and the one shared services instance, and returns it with its own
	 * type so calls chain on the result.
	 */
	private static <T extends WizardBean> T bean(T bean, String id, WizardServices services) {
		bean.setBeanId(id);
		bean.setServices(services);
		return bean;
	}

	private static boolean validate(UserInputFieldValidator validator, String name, String value, String data) {
		validator.setField(new UserInputField(name, value, data));
		// The user interface stub prints the title and message and answers 0 instead of showing a
		// dialog, so validation runs without a window.
		validator.setUserInterface((title, message, type) -> { System.out.println("[" + title + "] " + message); return 0; });
		return validator.validate();
	}

	/** Packs a folder the way the product's author would before the build. */
	private static File zip(File folder, File zipFile) throws Exception {
		// Entry names are relative to the folder and use forward slashes, so the archive holds the
		// same names on any platform; only regular files get entries, and folders follow from the
		// paths.
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
			// Files.walk returns a stream; the method reference turns its iterator into an
			// Iterable so the for loop can use it.
			for (Path p : (Iterable<Path>)Files.walk(folder.toPath())::iterator) {
				if (Files.isRegularFile(p)) {
					out.putNextEntry(new ZipEntry(folder.toPath().relativize(p).toString().replace('\\', '/')));
					Files.copy(p, out);
					out.closeEntry();
				}
			}
		}
		return zipFile;
	}
}

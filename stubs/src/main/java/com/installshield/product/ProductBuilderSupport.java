package com.installshield.product;

import com.installshield.archive.index.ArchiveIndexEntry;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.WizardServices;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the installer framework's product build support (com.installshield.*, served by no
 * registry): at build, a resource file is copied into the product folder and stored under a
 * number in the services that install hands on to the actions; the classes and services the
 * product needs are logged.
 */
public class ProductBuilderSupport extends WizardBuilderSupport {

	private final File productDir;
	private final WizardServices services;

	public ProductBuilderSupport(File productDir, WizardServices services, PrintStream log) {
		super(log);
		this.productDir = productDir;
		this.services = services;
	}

	public ArchiveIndexEntry putNormalResource(String file, String resourceId) throws IOException {
		File copy = new File(productDir, resourceId);
		productDir.mkdirs();
		Files.copy(new File(file).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return new ArchiveIndexEntry(services.addResource(copy));
	}

	public void excludeUninstallerResource(String resourceId) {
		log.println("[msg] build: " + resourceId + " is left out of the uninstaller");
	}

	public void putClass(String className) throws IOException {
		log.println("[msg] build: packs class " + className);
	}
}

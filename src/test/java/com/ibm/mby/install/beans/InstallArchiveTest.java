/*
 * Builds a zip with a directory entry and two files, packs it through the archive bean's build
 * step, deletes the zip, then installs and uninstalls it. Deleting the zip before install shows
 * that install reads the copy made at build time, not the source file. Before build, the bean is
 * given services holding a file service, a bean id, a parent component that names the install
 * folder, and the archive path.
 */
package com.ibm.mby.install.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductComponent;
import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.service.file.FileService;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InstallArchiveTest {

	@TempDir
	Path dir;

	@Test
	void packsAtBuildUnpacksAtInstallAndRemovesAtUninstall() throws Exception {
		Path zip = dir.resolve("payload.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip.toFile()))) {
			// A directory entry with no data; it is not counted among the installed files, so
			// three entries give two files.
			out.putNextEntry(new ZipEntry("bin/"));
			out.putNextEntry(new ZipEntry("bin/run.sh"));
			out.write("echo run".getBytes());
			out.putNextEntry(new ZipEntry("lib/a/b.txt"));
			out.write("b".getBytes());
		}
		PrintStream log = new PrintStream(OutputStream.nullOutputStream());
		WizardServices services = new WizardServices(log);
		services.putService("fileService", new FileService());
		InstallArchive archive = new InstallArchive();
		archive.setServices(services);
		archive.setBeanId("payload");
		archive.setParentComponent(new ProductComponent(dir.resolve("install").toString()));
		archive.setArchiveFile(zip.toString());

		archive.build(new ProductBuilderSupport(dir.resolve("product").toFile(), services, log));
		Files.delete(zip);
		archive.install(new ProductActionSupport());
		assertEquals("echo run", Files.readString(dir.resolve("install/bin/run.sh")));
		assertEquals("b", Files.readString(dir.resolve("install/lib/a/b.txt")));
		assertEquals(2, archive.getFiles().length);

		archive.uninstall(new ProductActionSupport());
		// Uninstall removes the whole install folder, not only the two files.
		assertFalse(Files.exists(dir.resolve("install")));
	}
}

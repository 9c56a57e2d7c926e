/*
 * Runs the config update action on an httpd.conf under a temp server home and checks its
 * ScriptAlias line for /wsaa/. The new line points at the home's bin folder, with backslashes
 * turned into forward slashes. Only the last matching line is replaced, a commented line does not
 * match and gets a new line appended, and a missing file fails the install.
 */
package com.ibm.wsaa.install.pbeans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.service.file.FileService;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HttpdConfUpdateActionTest {

	@TempDir
	Path dir;

	/**
	 * Writes conf/httpd.conf under the temp folder, the path the action reads below the server
	 * home.
	 */
	private Path conf(String... lines) throws Exception {
		Path conf = dir.resolve("conf/httpd.conf");
		Files.createDirectories(conf.getParent());
		Files.write(conf, List.of(lines));
		return conf;
	}

	private void install() throws ProductException {
		WizardServices services = new WizardServices(new PrintStream(OutputStream.nullOutputStream()));
		services.putService("fileService", new FileService());
		HttpdConfUpdateAction action = new HttpdConfUpdateAction();
		action.setServices(services);
		action.setHttpServerHome(dir.toString());
		// C:\wsaa becomes C:/wsaa/bin/ in the written line.
		action.setWsaaHome("C:\\wsaa");
		action.setRemoteRequestPath("wsaa");
		action.install(new ProductActionSupport());
	}

	@Test
	void replacesTheLastScriptAliasLine() throws Exception {
		Path conf = conf("ScriptAlias /wsaa/ \"/a/bin/\"", "ScriptAlias /wsaa/ \"/b/bin/\"", "Listen 80");
		install();
		assertEquals(List.of("ScriptAlias /wsaa/ \"/a/bin/\"", "ScriptAlias /wsaa/ \"C:/wsaa/bin/\"", "Listen 80"),
			Files.readAllLines(conf));
	}

	@Test
	void appendsTheLineWhenNoneMatches() throws Exception {
		Path conf = conf("Listen 80", "#ScriptAlias /wsaa/ \"/a/bin/\"");
		install();
		assertEquals(List.of("Listen 80", "#ScriptAlias /wsaa/ \"/a/bin/\"", "ScriptAlias /wsaa/ \"C:/wsaa/bin/\""),
			Files.readAllLines(conf));
	}

	@Test
	void aMissingConfigFileFailsTheInstall() {
		// conf() is not called, so conf/httpd.conf does not exist.
		assertThrows(ProductException.class, this::install);
	}
}

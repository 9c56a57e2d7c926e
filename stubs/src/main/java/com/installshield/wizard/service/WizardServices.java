package com.installshield.wizard.service;

import java.io.File;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the installer framework's services (com.installshield.*, served by no registry):
 * what the host hands to each bean. It holds the named services, the install variables that
 * "$V(name)" in a bean property resolves to, the resources the product build stored, and the log.
 */
public class WizardServices {

	private static final Pattern VARIABLE = Pattern.compile("\\$V\\(([^)]*)\\)");

	private final Map<String, Object> services = new HashMap<String, Object>();
	private final Map<String, String> variables = new HashMap<String, String>();
	private final List<File> resources = new ArrayList<File>();
	private final PrintStream log;

	public WizardServices(PrintStream log) {
		this.log = log;
	}

	public void putService(String name, Object service) {
		services.put(name, service);
	}

	public Object getService(String name) throws ServiceException {
		Object service = services.get(name);
		if (service == null)
			throw new ServiceException("service not available: " + name);
		return service;
	}

	public void setVariable(String name, String value) {
		variables.put(name, value);
	}

	/** Replaces each "$V(name)" with the variable's value; an unset variable gives "null". */
	public String resolveString(String s) {
		if (s == null)
			return null;
		Matcher m = VARIABLE.matcher(s);
		StringBuffer sb = new StringBuffer();
		while (m.find())
			m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(variables.get(m.group(1)))));
		m.appendTail(sb);
		return sb.toString();
	}

	/** Stores a file of the product and returns its index. */
	public int addResource(File file) {
		resources.add(file);
		return resources.size() - 1;
	}

	public URL getResource(int index) throws ServiceException {
		if (index < 0 || index >= resources.size())
			throw new ServiceException("no resource at index " + index);
		try {
			return resources.get(index).toURI().toURL();
		} catch (MalformedURLException e) {
			throw new ServiceException(e.toString());
		}
	}

	public void logEvent(String beanId, String type, Object message) {
		log.println("[" + type + "] " + beanId + ": " + message);
	}

	/** No dialog here: the message goes to the log. */
	public int displayUserMessage(String title, String message, int type) throws ServiceException {
		log.println("[" + title + "] " + message);
		return 0;
	}
}

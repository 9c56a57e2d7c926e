/*
 * Gathers WebSphere Application Server details from the Windows registry and the local host when
 * the wizard runs. execute scans version subkeys beginning with 4 or 5 and reads version, install
 * path, Java home and edition from each. It then resolves the local address and short host name,
 * maps the major version to a fixed service name and default server name, and logs the results.
 * Values sit in public fields with bean accessors, and build declares the registry service that
 * execute fetches.
 */
package com.ibm.wsaa.install.wbeans;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class WasInfoAction extends WizardAction {

	public String home = "";
	public String majorVersion = "";
	public String minorVersion = "";
	public String javaHome = "";
	public String serviceName = "";
	public String nodeName = "";
	public String defaultAppServerName = "";
	public String edition = "";
	/**
	 * Holds the local IP address text from getHostAddress, not a host name.
	 */
	public String hostName = "";

	/**
	 * Not final: setWAS_REG_KEY can replace it, and execute reads whatever value is set when it
	 * runs.
	 */
	private String WAS_REG_KEY = "Software\\IBM\\WebSphere Application Server";

	public void execute(WizardBeanEvent event)
	{
		StringBuffer logBuffer = new StringBuffer("WAS info retrieved:\n");

		try
		{
			Win32RegistryService registry =
				(Win32RegistryService)getService("win32RegistryService");

			// A missing key, or an empty subkey list, returns without logging and leaves every
			// field as it was.
			if(!registry.keyExists(4, WAS_REG_KEY))
				return;
			
			String[] subkeys = registry.getSubkeyNames(4, WAS_REG_KEY);

			if(subkeys.length < 1) return;
			// Each matching subkey overwrites the fields it has values for, so the last matching
			// subkey in the returned order wins. Values that subkey lacks keep those from earlier
			// subkeys.
			for (int i=0;i<subkeys.length;i++) {
				String subkey = subkeys[i];
				// Only names starting with 4 or 5 are read; for example "5.1" is kept and "3.5" is
				// skipped.
				if(!subkey.startsWith("4") && !subkey.startsWith("5")) continue;
				
				// Where both spellings exist, the later check wins, so MajorVersion overrides
				// Major Version.
				if(registry.valueExists(4, WAS_REG_KEY+"\\"+subkey, "Major Version")){
					this.majorVersion = registry.getStringValue(4, WAS_REG_KEY+"\\"+subkey, "Major Version",false);
				}
				if(registry.valueExists(4, WAS_REG_KEY+"\\"+subkey, "MajorVersion")){
					this.majorVersion = registry.getStringValue(4, WAS_REG_KEY+"\\"+subkey, "MajorVersion",false);
				}
				if(registry.valueExists(4, WAS_REG_KEY+"\\"+subkey, "Minor Version")){
					this.minorVersion = registry.getStringValue(4, WAS_REG_KEY+"\\"+subkey, "Minor Version",false);
				}
				// In the same way, InstallLocation overrides APPSERVER_ROOT for home.
				if(registry.valueExists(4, WAS_REG_KEY+"\\"+subkey, "APPSERVER_ROOT")){
					this.home = registry.getStringValue(4, WAS_REG_KEY+"\\"+subkey, "APPSERVER_ROOT",false);
				}
				if(registry.valueExists(4, WAS_REG_KEY+"\\"+subkey, "InstallLocation")){
					this.home = registry.getStringValue(4, WAS_REG_KEY+"\\"+subkey, "InstallLocation",false);
				}
				if(registry.valueExists(4, WAS_REG_KEY+"\\"+subkey, "JavaHome")){
					this.javaHome = registry.getStringValue(4, WAS_REG_KEY+"\\"+subkey, "JavaHome",false);
				}
				// A JavaHome under the Java child key overrides one set directly on the version
				// key.
				if(registry.valueExists(4, WAS_REG_KEY+"\\"+subkey+"\\"+"Java", "JavaHome")){
					this.javaHome = registry.getStringValue(4, WAS_REG_KEY+"\\"+subkey+"\\"+"Java", "JavaHome",false);
				}
				if(registry.valueExists(4, WAS_REG_KEY+"\\"+subkey, "Edition")){
					this.edition = registry.getStringValue(4, WAS_REG_KEY+"\\"+subkey, "Edition",false);
				}
			}
			
			// A lookup failure is logged and processing continues, so whichever of hostName and
			// nodeName was not yet set keeps its earlier value.
			try {
				hostName = InetAddress.getLocalHost().getHostAddress();
				nodeName = InetAddress.getLocalHost().getHostName();
				// Keeps only the part before the first period, so "node1.example.com" becomes
				// "node1"; a name that starts with a period is left whole.
				if (nodeName.indexOf('.') > 0)
					nodeName = nodeName.substring(0, nodeName.indexOf('.'));
			}
			catch (UnknownHostException e1) {
				logEvent(this, "err", getBeanId()+": Cannot locate WAS node name. "+e1);
			}

			// Any major version other than 3, 4 or 5 leaves serviceName unchanged, which is empty
			// unless it was set earlier.
			if (majorVersion.equals("3")) {
				serviceName = "IBM WS AdminServer";
			}
			else if (majorVersion.equals("4")) {
				serviceName = "IBM WS AdminServer 4.0";
			}
			else if (majorVersion.equals("5")) {
				serviceName = "IBM WebSphere Application Server V5 - server1";
			}
			
			// Only versions 4 and 5 get a default server name; any other version leaves it
			// unchanged.
			if (majorVersion.equals("4")) {
				defaultAppServerName = "Default Server";
			}
			else if (majorVersion.equals("5")) {
				defaultAppServerName = "server1";
			}

			logBuffer.append("home='"+home+"'\n");
			logBuffer.append("majorVersion='"+majorVersion+"'\n");
			logBuffer.append("minorVersion='"+minorVersion+"'\n");
			logBuffer.append("javaHome='"+javaHome+"'\n");
			logBuffer.append("serviceName='"+serviceName+"'\n");
			logBuffer.append("nodeName='"+nodeName+"'\n");
			logBuffer.append("defaultAppServerName='"+defaultAppServerName+"'\n");
			logBuffer.append("edition='"+edition+"'\n");

			logEvent(this, "msg1", logBuffer.toString());
		}
		catch (ServiceException s)
		{
			logEvent(this, "err", getBeanId()+": "+s.toString());
		}
	}

	/**
	 * Declares the registry service that execute fetches; a failure is logged and the build goes
	 * on.
	 */
	public void build(WizardBuilderSupport support)
	{
		try
		{
			support.putRequiredService("win32RegistryService");
		}
		catch (Exception e)
		{
			support.logEvent(this, "err", "Unable to build "+getClass().getName());
		}
	}

	public String getHome() {
		return home;
	}

	public String getJavaHome() {
		return javaHome;
	}

	public String getMajorVersion() {
		return majorVersion;
	}

	public String getMinorVersion() {
		return minorVersion;
	}

	public void setHome(String home) {
		this.home = home;
	}

	public void setJavaHome(String javaHome) {
		this.javaHome = javaHome;
	}

	public void setMajorVersion(String majorVersion) {
		this.majorVersion = majorVersion;
	}

	public void setMinorVersion(String minorVersion) {
		this.minorVersion = minorVersion;
	}

	public String getDefaultAppServerName() {
		return defaultAppServerName;
	}

	public String getEdition() {
		return edition;
	}

	public String getNodeName() {
		return nodeName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getWAS_REG_KEY() {
		return WAS_REG_KEY;
	}

	public void setDefaultAppServerName(String defaultAppServerName) {
		this.defaultAppServerName = defaultAppServerName;
	}

	public void setEdition(String edition) {
		this.edition = edition;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setWAS_REG_KEY(String wasRegKey) {
		WAS_REG_KEY = wasRegKey;
	}
 
	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

}

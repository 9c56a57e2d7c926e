/*
 * Finds an IBM HTTP Server entry in the Windows registry and derives its home directory, version
 * parts and Windows service name when the wizard runs. execute takes the first version subkey and
 * splits its name into major, minor and maintenance parts. It then looks up an install path under
 * that subkey, builds the service name from the version and logs each value. Results sit in public
 * fields with bean accessors, and build declares the registry service that execute fetches.
 */
package com.ibm.wsaa.install.wbeans;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

public class HttpServerInfoAction extends WizardAction {

	public String home = "";
	public String majorVersion = "";
	public String minorVersion = "";
	public String maintenanceVersion = "";
	public String serviceName = "";

	private String HTTP_REG_KEY = "Software\\IBM\\HTTP Server";

	public void execute(WizardBeanEvent event)
	{
		StringBuffer logBuffer = new StringBuffer("HTTP Server info retrieved:\n");

		try
		{
			Win32RegistryService registry =
				(Win32RegistryService)getService("win32RegistryService");

			// A missing key is only noted in the log buffer; execution still goes on to read the
			// subkeys.
			if(!registry.keyExists(4, HTTP_REG_KEY)){
				logBuffer.append("Registry key not found:  ["+HTTP_REG_KEY+"]");
			}
			
			String[] subkeys = registry.getSubkeyNames(4, HTTP_REG_KEY);
			// With no subkeys this returns before logging, so every field keeps its earlier value.
			if(subkeys.length < 1) return;
			//To get only one HTTP Server entry.
			String subKey = subkeys[0];
			// The subkey is taken as "major.minor.maintenance", e.g. "1.3.19" gives 1, 3 and 19;
			// with no period the substring calls throw, and without a maintenance part it stays empty.
			int periodIndex1 = subKey.indexOf('.');
			// The search starts one past the first period, so it finds the second period; for
			// "6.0" it gives -1, and minor becomes "0", the rest of the string.
			int periodIndex2 = subKey.indexOf('.', periodIndex1+1);
			this.majorVersion = subKey.substring(0, periodIndex1);
			this.minorVersion = periodIndex2 < 0 ? subKey.substring(periodIndex1+1) : subKey.substring(periodIndex1+1, periodIndex2);
			this.maintenanceVersion = periodIndex2 < 0 ? "" : subKey.substring(periodIndex2+1);
			//A bit of checking to see if ServerRoot or installPath exists...
			if(registry.valueExists(4, HTTP_REG_KEY+"\\"+subKey, "ServerRoot")){
				home = registry.getStringValue(4, HTTP_REG_KEY+"\\"+subKey, "ServerRoot",false);
			}
			else if (registry.valueExists(4, HTTP_REG_KEY+"\\"+subKey, "installPath")){
					home = registry.getStringValue(4, HTTP_REG_KEY+"\\"+subKey, "installPath",false);
				}
			else
				if (registry.valueExists(4, HTTP_REG_KEY+"\\"+subKey, "installPath(1)")){
					home = registry.getStringValue(4, HTTP_REG_KEY+"\\"+subKey, "installPath(1)",false);
				}
				
			//Special-case service name for version 1.3.12
			if (majorVersion.equals("1") && minorVersion.equals("3") && maintenanceVersion.equals("12")) {
				serviceName = "IBM HTTP Server";
			}
			else {
				// For "2.0.47" this gives "IBM HTTP Server 2.0.47"; for "6.0" the maintenance part
				// is left out, giving "IBM HTTP Server 6.0".
				serviceName = "IBM HTTP Server "+majorVersion+"."+minorVersion+(periodIndex2 < 0 ? "" : "."+maintenanceVersion);			
			}

			logBuffer.append("home='"+home+"'\n");
			logBuffer.append("majorVersion='"+majorVersion+"'\n");
			logBuffer.append("minorVersion='"+minorVersion+"'\n");
			logBuffer.append("maintenanceVersion='"+maintenanceVersion+"'\n");
			logBuffer.append("serviceName='"+serviceName+"'\n");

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

	public String getMaintenanceVersion() {
		return maintenanceVersion;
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

	public void setMaintenanceVersion(String maintenanceVersion) {
		this.maintenanceVersion = maintenanceVersion;
	}

	public void setMajorVersion(String majorVersion) {
		this.majorVersion = majorVersion;
	}

	public void setMinorVersion(String minorVersion) {
		this.minorVersion = minorVersion;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

}

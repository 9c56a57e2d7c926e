/*
 * Reads the DB2 path name from the Windows registry into home when the wizard runs, then logs it.
 * build declares the registry service that execute fetches.
 */
package com.ibm.wsaa.install.wbeans;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

public class Db2InfoAction extends WizardAction {

	public String home = "";

	private String DB2_REG_KEY = "Software\\IBM\\DB2";

	public void execute(WizardBeanEvent event)
	{
		StringBuffer logBuffer = new StringBuffer("DB2 info retrieved:\n");

		try
		{
			Win32RegistryService registry =
				(Win32RegistryService)getService("win32RegistryService");

			// A missing DB2 key returns without logging and leaves home as it was, which is empty
			// unless it was set earlier.
			if(!registry.keyExists(4, DB2_REG_KEY))
				return;
				
			// If the key exists but the path value does not, home stays unchanged and is still
			// logged.
			if(registry.valueExists(4, DB2_REG_KEY, "DB2 Path Name")){
				home = registry.getStringValue(4, DB2_REG_KEY, "DB2 Path Name",false);
			}
			logBuffer.append("home='"+home+"'\n");

			logEvent(this, "msg1", logBuffer.toString());
		}
		catch (ServiceException s)
		{
			logEvent(this, "err", getBeanId()+": "+s.toString());
		}
	}

	public void build(WizardBuilderSupport support)
	{
		try
		{
			// A failure here is only logged, so the build goes on.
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

	public void setHome(String home) {
		this.home = home;
	}

}

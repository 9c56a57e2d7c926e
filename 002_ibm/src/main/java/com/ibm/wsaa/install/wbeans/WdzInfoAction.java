/*
 * Reads the location value under a product key in the Windows registry into home when the wizard
 * runs, and logs it. build declares the registry service that execute fetches.
 */
package com.ibm.wsaa.install.wbeans;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

public class WdzInfoAction extends WizardAction {

	public String home = "";

	private String WDZ_REG_KEY = "Software\\IBM\\Rational\\Software Development Platform\\products\\com.ibm.websphere.developer.zseries";
	
	public void execute(WizardBeanEvent event)
	{
		StringBuffer logBuffer = new StringBuffer("WDz info retrieved:\n");

		try
		{
			Win32RegistryService registry =
				(Win32RegistryService)getService("win32RegistryService");

			// A missing key returns without logging and leaves home unchanged.
			if(!registry.keyExists(4, WDZ_REG_KEY))
				return;
			
			// Reads location without first checking that it exists. A null result becomes an empty
			// string, so neither home nor the log ever shows null.
			home = registry.getStringValue(4, WDZ_REG_KEY, "location", false);
			if (home == null)
				home = "";

			logBuffer.append("home='"+home+"'\n");

			logEvent(this, "msg1", logBuffer.toString());
		}
		catch (ServiceException s)
		{
			logEvent(this, "err", getBeanId()+": "+s.toString());
		}
	}

	/**
	 * A failure to declare the service is only logged, so the build goes on.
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

	public void setHome(String home) {
		this.home = home;
	}

}

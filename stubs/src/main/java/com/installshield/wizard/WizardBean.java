package com.installshield.wizard;

import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.WizardServices;

/**
 * Stand-in for the installer framework's bean base (com.installshield.*, served by no registry):
 * what the wizard and product beans share. The host names the bean and hands it its services.
 */
public class WizardBean {

	private String beanId = "";
	private WizardServices services;

	public String getBeanId() {
		return beanId;
	}

	public void setBeanId(String beanId) {
		this.beanId = beanId;
	}

	public WizardServices getServices() {
		return services;
	}

	public void setServices(WizardServices services) {
		this.services = services;
	}

	public Object getService(String name) throws ServiceException {
		return services.getService(name);
	}

	public String resolveString(String s) {
		return services.resolveString(s);
	}

	public void logEvent(Object source, String type, Object message) {
		services.logEvent(beanId, type, message);
	}
}

package com.installshield.product;

import com.installshield.wizard.WizardBean;
import com.installshield.wizard.service.ServiceException;

import java.net.URL;

/**
 * Stand-in for the installer framework's product action (com.installshield.*, served by no
 * registry): a bean of the product that is built, installed and uninstalled inside a component.
 */
public class ProductAction extends WizardBean {

	private ProductComponent parentComponent;

	public ProductComponent getParentComponent() {
		return parentComponent;
	}

	public void setParentComponent(ProductComponent parentComponent) {
		this.parentComponent = parentComponent;
	}

	public ProductTree getProductTree() {
		return new ProductTree();
	}

	/** The resource that build stored under this number. */
	public URL getNormalResource(int index) throws ServiceException {
		return getServices().getResource(index);
	}
}

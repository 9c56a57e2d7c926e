package com.installshield.product;

/**
 * Stand-in for the installer framework's product tree (com.installshield.*, served by no
 * registry): an action is installed where its component is.
 */
public class ProductTree {

	public String getInstallLocation(ProductAction action) {
		return action.getParentComponent().getAbsoluteInstallLocation();
	}
}

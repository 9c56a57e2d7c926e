package com.installshield.product;

/**
 * Stand-in for the installer framework's product component (com.installshield.*, served by no
 * registry): the part of the product that holds an action, and where it is installed.
 */
public class ProductComponent {

	private final String installLocation;

	public ProductComponent(String installLocation) {
		this.installLocation = installLocation;
	}

	public String getAbsoluteInstallLocation() {
		return new java.io.File(installLocation).getAbsolutePath();
	}
}

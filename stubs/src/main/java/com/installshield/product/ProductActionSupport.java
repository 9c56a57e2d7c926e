package com.installshield.product;

/**
 * Stand-in for the installer framework's action support (com.installshield.*, served by no
 * registry): what a product action is given at install, uninstall and replace.
 */
public class ProductActionSupport {

	private final OperationState operationState = new OperationState();

	public OperationState getOperationState() {
		return operationState;
	}
}

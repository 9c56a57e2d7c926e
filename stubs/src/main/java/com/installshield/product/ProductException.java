package com.installshield.product;

/**
 * Stand-in for the installer framework's product exception (com.installshield.*, served by no
 * registry): a product action failed; code is the error number, type the log type.
 */
public class ProductException extends Exception {

	public ProductException(int code) {
		this(code, "err", "error " + code);
	}

	public ProductException(int code, String message) {
		this(code, "err", message);
	}

	public ProductException(int code, String type, String message) {
		super(type + " " + code + ": " + message);
	}

	public ProductException(int code, String type, Throwable cause) {
		super(type + " " + code + ": " + cause, cause);
	}
}

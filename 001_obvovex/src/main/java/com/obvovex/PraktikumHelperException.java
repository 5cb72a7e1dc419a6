package com.obvovex;

/**
 * Exception class untuk membantu class yang mengimplementasikan
 * {@link PraktikumHelper}
 */
public class PraktikumHelperException extends Exception {

	/**
	 * This is a fixed value so serialized instances stay compatible while the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = -990285912613714832L;

	public PraktikumHelperException() {
		super("Helper class exception. Please read helper class documentation for more information about using it.");
	}

	public PraktikumHelperException(String s) {
		super(s);
	}

}

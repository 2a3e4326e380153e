package com.ixdaza.pandora.crypto;

/**
 * Failure of an encryption or decryption
 */
public class EncryptionException extends RuntimeException {

	public EncryptionException(String message, Throwable cause) {
		super(message, cause);
	}

}

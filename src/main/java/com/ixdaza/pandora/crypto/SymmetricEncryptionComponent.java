package com.ixdaza.pandora.crypto;

import java.util.Map;

/**
 * Symmetric encryption and decryption of text
 */
public interface SymmetricEncryptionComponent {

	/**
	 * Sets the key and other parameters of the algorithm
	 */
	void setInitParams(Map<String, String> initParams);

	/**
	 * Encrypts a text, returns it encoded
	 */
	String encrypt(String clear);

	/**
	 * Decrypts an encoded text
	 */
	String decrypt(String encoded);

}

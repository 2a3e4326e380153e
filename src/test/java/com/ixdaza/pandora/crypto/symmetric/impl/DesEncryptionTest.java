/*
 * Checks DesEncryption against a fixed key, IV and text: encryption must give a known encoded
 * string, decrypting that string must give the text back, and bad input must raise
 * EncryptionException.
 */
package com.ixdaza.pandora.crypto.symmetric.impl;

import static org.junit.Assert.*;

import com.ixdaza.pandora.crypto.EncryptionException;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DesEncryptionTest {

	static final String CLEAR = "Hello secret world";
	static final String ENCODED = "lsDG+F6pEwdEF4U91eJNMEgb13BJNw9t";

	/**
	 * Each call builds a new instance with a fixed IV, so no test shares state with another.
	 */
	static DesEncryption des(String key) {
		Map<String, String> params = new HashMap<>();
		params.put("DES.KEY", key);
		params.put("DES.IV", "abcdefgh");
		DesEncryption des = new DesEncryption();
		des.setInitParams(params);
		return des;
	}

	@Test
	public void encryptsToKnownAnswer() {
		assertEquals(ENCODED, des("12345678").encrypt(CLEAR));
	}

	@Test
	public void decryptsKnownAnswer() {
		assertEquals(CLEAR, des("12345678").decrypt(ENCODED));
	}

	@Test
	public void failuresAreEncryptionExceptions() {
		// The four-character key is half the length of the key that passes.
		assertThrows(EncryptionException.class, () -> des("1234").encrypt(CLEAR));
		assertThrows(EncryptionException.class, () -> des("12345678").decrypt("AAAA"));
	}

}

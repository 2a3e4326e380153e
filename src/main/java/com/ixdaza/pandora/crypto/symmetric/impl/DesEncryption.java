/*
 * Encrypts and decrypts strings with DES in CBC mode, returning and accepting Base64 text.
 * setInitParams must run before encrypt or decrypt, because both read the stored key and IV. The
 * constructor registers the Bouncy Castle provider, which supplies the PKCS7Padding
 * transformation.
 */
package com.ixdaza.pandora.crypto.symmetric.impl;

import com.ixdaza.pandora.crypto.EncryptionException;
import com.ixdaza.pandora.crypto.SymmetricEncryptionComponent;

import java.security.Security;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Symmetric encryption and decryption DES
 * 
 * 
 */
@SuppressWarnings("restriction")
public class DesEncryption implements SymmetricEncryptionComponent {

	Map<String, String> initParams;
	String key;
	String iv;

	/**
	 * Default constructor
	 */
	public DesEncryption() {
		// Adding a provider that is already installed has no effect, so creating several instances
		// is harmless.
		Security.addProvider(new BouncyCastleProvider());
	}
	
	@Override
	public void setInitParams(Map<String, String> initParams) {
		this.initParams = initParams;
		key = initParams.get("DES.KEY");
		iv = initParams.get("DES.IV");
	}

	@Override
	public String encrypt(String clear) {
		// Key and IV bytes come from the platform default charset; an IV that is not 8 bytes makes
		// init throw.
		byte[] rawKey = key.getBytes();
		byte[] clearText = clear.getBytes();
		byte[] result = null;
		try {
			// Algorithm Init
			IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes());
			SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "DES");
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS7Padding");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivspec);
			// A 5-byte input pads to one 8-byte block, and an 8-byte input gains a full padding
			// block, giving 16 bytes.
			result = cipher.doFinal(clearText); // padding automatique
		} catch (Exception e) {
			throw new EncryptionException("Error", e);
		}

		return Base64.encodeBase64String(result);
	}

	@Override
	public String decrypt(String encoded) {
		byte[] rawKey = key.getBytes();
		byte[] encrypted = null;
		byte[] clearText = null;
		try {
			encrypted = Base64.decodeBase64(encoded);

			SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "DES");
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS7Padding");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec,
					new IvParameterSpec(iv.getBytes()));
			clearText = cipher.doFinal(encrypted);
		} catch (Exception e) {
			throw new EncryptionException("Error", e);
		}
		// This uses the default charset, so text round-trips only when both ends use the same
		// charset.
		return new String(clearText);
	}

}

package com.ibm.wsaa.util;

/**
 *
 * This class uses crypto algorithms to DEcipher (decrypt) and OBfuscate cypher (encrypt) the 
 * provider password. <br><br>
 * One or more crypto algorithms can be added, for which there must be a corresponding method
 * to handle.
 *
 */
public class PasswordCipherUtil {

	/**
	 * Used by encipher/decipher
	 */
    private static final byte XOR_MASK = (byte)'_';
   
	/**
	 * Default crypto algorithm supported for the activation
	 * password 
	 */
    private static final String[] DEFAULT_SUPPORTED_CRYPTO_ALGORITHMS	= {"xor"};
    
	/**
	 * Crypto algorithms supported 
	 */
	private static String[] _supported_crypto_algorithms = null;
	
	
	/**
	 * Static initializer to determine the cryptography methods supported.
	 */
	static {
		// If none are set, use the default list.
		if (_supported_crypto_algorithms == null) {
			// The field is always null when this runs, so the default list is always used.
			_supported_crypto_algorithms = DEFAULT_SUPPORTED_CRYPTO_ALGORITHMS;
		}
	}
	
	
	/**
	 * Processes the byte array passed in the 'encrypted_bytes' parameter by
	 * decrypting it with the decryption algorithm provided in the 
	 * 'crypto_algorithm' parameter.
	 * <br><br>
	 * If successful, a byte array of the decrypted value is returned.  The
	 * decrypted value may need to be converted to String.
	 * <br><br>
	 * If the crypto algorithm is null or not supported, a 'SecurityException'
	 * with a value of 4 is thrown. If no bytes were produced, a
	 * 'SecurityException' with a value of 1 is thrown.
	 * 
	 * @param encrypted_bytes the bytes to decrypt
	 * @param crypto_algorithm the crypto algorithm to use
	 * @return byte[] with decyphered bytes
	 * @exception SecurityException 
	 * 
	 */
	public static byte[] decipher(byte[] encrypted_bytes, String crypto_algorithm)
		throws SecurityException {
		byte[] decrypted_bytes = null;

		// If a value has not been specified for the crypto algorithm, throw an exception.
		if (crypto_algorithm == null) {
			// Checked first because the comparison below would otherwise fail with a
			// NullPointerException on a null name.
			throw new SecurityException(4);
		}

		// Decrypt the input byte array using the specified crypto algorithm.  
		// The crypto algorithms must be already defined.
		if (crypto_algorithm.equalsIgnoreCase(DEFAULT_SUPPORTED_CRYPTO_ALGORITHMS[0])) {
			// Matching is case-insensitive, so "XOR" is accepted too.
			decrypted_bytes = xor(encrypted_bytes);

			// Check to ensure a byte array was successfully produced, if not 
			// throw a SecurityException
			if (decrypted_bytes == null) {
				// Only a null input array reaches this, since xor returns an array for any
				// non-null input, including an empty one.
				throw new SecurityException(1);
			}
		} else {
			
			throw new SecurityException(4);
		}
		return decrypted_bytes;
	}

	
	/**
	 * Processes the byte array passed in the 'decrypted_bytes' parameter by
	 * encrypting it with the encryption algorithm provided in the 
	 * 'crypto_algorithm' parameter.
	 * <br><br>
	 * If successful, a byte array of the encrypted value is returned.  The
	 * encrypted value may need to be converted to String.
	 * <br><br>
	 * If the crypto algorithm is null or not supported, a 'SecurityException'
	 * with a value of 4 is thrown. If no bytes were produced, a
	 * 'SecurityException' with a value of 1 is thrown.
	 *  
	 * @param 	decrypted_bytes the bytes to encrypt
	 * @param 	crypto_algorithm the crypto algorithm to use
	 * @return	byte[] with encrypted bytes
	 * @exception SecurityException 
	 * 
	 */
	public static byte[] encipher(byte[] decrypted_bytes, String crypto_algorithm)
		throws SecurityException {
		byte[] encrypted_bytes = null;

		// If a value has not been specified for the crypto algorithm, throw an exception.
		if (crypto_algorithm == null) {
			throw new SecurityException(4);
		}

		// Encrypt the input byte array using the specified crypto algorithm.  
		// The crypto algorithms must be already defined.
		if (crypto_algorithm.equalsIgnoreCase(DEFAULT_SUPPORTED_CRYPTO_ALGORITHMS[0])) {
			encrypted_bytes = xor(decrypted_bytes);

			// Check to ensure a byte array was successfully produced, if not 
			// throw a SecurityException
			if (encrypted_bytes == null) {
				// As in decipher, only a null input array reaches this.
				throw new SecurityException(1);
			}
		} else {
			throw new SecurityException(4);
		}

		return encrypted_bytes;
	}

	
	/**
	 * Returns the string array with the crypto algorithms supported  
	 * 
	 * @return String[] with the string array with the crypto algorithms supported.
	 * 
	 */
	public static String[] getSupportedCryptoAlgorithms() {
		// The array returned is the same instance as DEFAULT_SUPPORTED_CRYPTO_ALGORITHMS, whose
		// first element encipher and decipher compare against.
		return _supported_crypto_algorithms;
	}
 

	/**
	 * Performs the XOR operation using a pre-defined XOR_MASK on the input 
	 * byte array parameter 'bytes'.
	 * 
	 * @param bytes the bytes to XOR
	 * @return byte[] xor_bytes or null if source bytes is null
	 * 
	 * */
	private static byte[] xor(byte[] bytes) {
		byte[] xor_bytes = null;

		// Check to ensure there are some bytes to XOR.  If the parameter
		// bytes is null, just return null
		if (bytes != null) {
			// A new array is filled, so the caller's input is left unchanged. An empty input
			// yields an empty, non-null array.
			xor_bytes = new byte[bytes.length];
			for (int i = 0; i < bytes.length; i++) {
				// XOR promotes both operands to int and the cast keeps the low 8 bits. Applying
				// the same mask twice restores the byte, which is why encipher and decipher share
				// this method: 'a' is 0x61, 0x61 ^ 0x5F = 0x3E, and 0x3E ^ 0x5F = 0x61.
				xor_bytes[i] = (byte) (bytes[i] ^ XOR_MASK);
			}
		}
		return xor_bytes;
	}
	
	
}

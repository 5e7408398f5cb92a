/*
 * Encrypts and decrypts whole byte arrays with AES in CBC mode with the default PKCS7 padding of
 * Bouncy Castle's PaddedBufferedBlockCipher. setShared turns the shared bytes into a key and
 * builds one cipher object per direction. Until then, or after setShared(null), encrypt and
 * decrypt return their input array unchanged. Both directions go through doFinal, which feeds the
 * array to the cipher in 1024-byte pieces and returns null on any failure.
 */
package bsc.sdk.api.crypt.aes;

import bsc.sdk.api.crypt.ICipher;
import bsc.sdk.security.Checksum;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.engines.AESFastEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AESCipher implements ICipher
{
    private static Logger logger = LoggerFactory.getLogger(AESCipher.class);
    /**
     * Set and cleared together with decrypter by setShared; while both are null the instance works
     * in pass-through mode.
     */
    private BufferedBlockCipher encrypter;
    private BufferedBlockCipher decrypter;

    /**
     * Synchronized because each call resets and drives the per-instance cipher object, whose
     * buffered state would mix if two calls ran at once.
     */
    @Override
    public synchronized byte[] encrypt(byte[] data)
    {
            if (encrypter == null)
            {
                return data;
            }
            // reset discards any partial block left by an earlier call that failed midway, so
            // every message starts from the cipher's initial state with the same key.
            encrypter.reset();
            return doFinal(encrypter, data);

    }

    @Override
    public synchronized byte[] decrypt(byte[] data)
    {
        if (decrypter == null)
        {
            return data;
        }
        decrypter.reset();
        return doFinal(decrypter, data);

    }

    /**
     * Process the whole input to be encrypted / decrypted.
     *
     * @param cipher      The cipher to process the bytes.
     * @param inputBytes  The input bytes to process.
     * @return The processed bytes, or null on failure.
     */
    private byte[] doFinal(BufferedBlockCipher cipher, byte[] inputBytes)
    {
        ByteArrayInputStream input = new ByteArrayInputStream(inputBytes);
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // maximum input processing block size
        final int INPUT_BLOCK_SIZE = 1024;

        int inputLength = 0;
        int outputLength = 0;
        byte[] inputBuffer = new byte[INPUT_BLOCK_SIZE];
        // Sized by getOutputSize for a full 1024-byte read, which covers bytes already buffered
        // plus padding, so processBytes and the final doFinal can both write into it from offset
        // 0.
        byte[] outputBuffer = new byte[cipher.getOutputSize(inputBuffer.length)];

        try
        {
            while ((inputLength = input.read(inputBuffer)) > -1)
            {
                outputLength = cipher.processBytes(inputBuffer, 0, inputLength, outputBuffer, 0);

                if (outputLength > 0)
                {
                    output.write(outputBuffer, 0, outputLength);
                }
            }

            // Example: encrypting 20 bytes, processBytes emits one 16-byte block and keeps 4
            // bytes; doFinal pads those to a second block, giving 32 bytes. When decrypting,
            // corrupt padding throws here and the method returns null.
            outputLength = cipher.doFinal(outputBuffer, 0);

            if (outputLength > 0)
            {
                output.write(outputBuffer, 0, outputLength);
            }

            return output.toByteArray();
        }
        catch (Exception e)
        {
            logger.error(e.getMessage(), e);
        }
        finally
        {
            try
            {
                input.close();
            }
            catch (Exception e)
            {
            }
            try
            {
                output.close();
            }
            catch (Exception e)
            {
            }
        }

        return null;
    }

    @Override public void setShared(byte[] shared)
    {
        if (shared != null)
        {
            // The key comes from Checksum.getSHA256Checksum over the shared bytes, so both sides
            // must pass identical shared bytes to get the same key.
            byte[] key = Checksum.getSHA256Checksum(shared);
            // Separate objects per direction keep encryption and decryption state independent;
            // init with true selects encryption and init with false selects decryption.
            encrypter = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESFastEngine()));
            encrypter.init(true, new KeyParameter(key));
            decrypter = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESFastEngine()));
            decrypter.init(false, new KeyParameter(key));
        }
        else
        {
            // Clearing both puts the instance back into pass-through mode.
            encrypter = null;
            decrypter = null;
        }
    }
}

/*
 * Maps an encryption type to an ICipher through one replaceable process-wide factory that is built
 * lazily on first use. createNewInstance delegates to whichever factory getDefaultFactory returns.
 */
package bsc.sdk.api.crypt;

import bsc.api.Enumerations;
import bsc.sdk.api.crypt.aes.AESCipher;

public abstract class CipherFactory
{
    /**
     * Stays null until getDefaultFactory builds the built-in factory or setDefaultFactory installs
     * one; resetting it to null restores the built-in factory on next use.
     */
    private static CipherFactory defaultFactory = null;

    public static CipherFactory getDefaultFactory()
    {
        if (defaultFactory == null)
        {
            defaultFactory = createDefaultFactory();
        }

        return defaultFactory;
    }

    public static void setDefaultFactory(CipherFactory factory)
    {
        defaultFactory = factory;
    }

    public static CipherFactory createDefaultFactory()
    {
        return new CipherFactory()
        {
            // A null type or NONE returns null, so callers get no cipher; AES returns a new
            // AESCipher with no key on each call; any other constant throws
            // IllegalArgumentException.
            @Override public ICipher createInstance(Enumerations.EncryptionType encryption)
            {
                if (encryption != null)
                {
                    switch (encryption)
                    {
                        case AES:
                            return new AESCipher();
                        case NONE:
                            return null;
                        default:
                            throw new IllegalArgumentException("No cipher for type "+encryption);
                    }
                }
                return null;
            }
        };
    }

    public static ICipher createNewInstance(Enumerations.EncryptionType encryption)
    {
        return getDefaultFactory().createInstance(encryption);
    }

    public abstract ICipher createInstance(Enumerations.EncryptionType encryption);
}

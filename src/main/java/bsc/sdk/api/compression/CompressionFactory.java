/*
 * Maps a compression type to an ICompression through one replaceable, lazily built process-wide
 * factory. createNewInstance always asks getDefaultFactory, which builds the built-in factory on
 * first use unless setDefaultFactory has already installed another one.
 */
package bsc.sdk.api.compression;

import bsc.api.Enumerations;
import bsc.sdk.api.compression.zip.ZIPCompression;

public abstract class CompressionFactory
{
    /**
     * Null until the first getDefaultFactory or setDefaultFactory call; setting it back to null
     * makes the next lookup rebuild the built-in factory.
     */
    private static CompressionFactory defaultFactory = null;

    public static CompressionFactory getDefaultFactory()
    {
        if (defaultFactory == null)
        {
            defaultFactory = createDefaultFactory();
        }

        return defaultFactory;
    }

    public static void setDefaultFactory(CompressionFactory factory)
    {
        defaultFactory = factory;
    }

    public static CompressionFactory createDefaultFactory()
    {
        return new CompressionFactory()
        {
            // A null type and NONE both return null, meaning no compression step; DEFLATE returns
            // a new ZIPCompression on each call; any other constant throws
            // IllegalArgumentException.
            @Override public ICompression createInstance(Enumerations.CompressionType compression)
            {
                if (compression != null)
                {
                    switch (compression)
                    {
                        case DEFLATE:
                            return new ZIPCompression();
                        case NONE:
                            return null;
                        default:
                            throw new IllegalArgumentException("No compression for type "+compression);
                    }
                }
                return null;
            }
        };
    }

    public static ICompression createNewInstance(Enumerations.CompressionType compression)
    {
        return getDefaultFactory().createInstance(compression);
    }

    public abstract ICompression createInstance(Enumerations.CompressionType compression);
}

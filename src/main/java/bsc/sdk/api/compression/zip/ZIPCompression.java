/*
 * Compresses and decompresses whole byte arrays in memory, in the zlib format written by
 * java.util.zip's DeflaterOutputStream and read by InflaterInputStream. Both methods return null
 * for null input, and also return null after logging any IOException instead of throwing
 * CompressionException.
 */
package bsc.sdk.api.compression.zip;

import bsc.sdk.api.compression.ICompression;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZIPCompression implements ICompression
{
    private static Logger logger = LoggerFactory.getLogger(ZIPCompression.class);

    @Override
    public byte[] compress(byte[] data)
    {
        if (data == null)
        {
            return null;
        }

        DeflaterOutputStream dout = null;

        try
        {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            dout = new DeflaterOutputStream(bout);

            dout.write(data);
            // finish writes the remaining compressed data and trailer into bout, which has to
            // happen before toByteArray copies its contents.
            dout.finish();
            dout.close();

            return bout.toByteArray();
        }
        catch (IOException e)
        {
            logger.error(e.getMessage(), e);
        }
        finally
        {
            try
            {
                // Also runs when an exception was caught; any exception raised while closing is
                // ignored, so the method still returns null.
                dout.close();
            }
            catch (Exception e)
            {
            }
        }

        return null;
    }

    @Override
    public byte[] decompress(byte[] data)
    {
        if (data == null)
        {
            return null;
        }

        // Inflated output is read 8192 bytes at a time, but the whole result still collects in
        // bout, so memory grows with the uncompressed size.
        int chunk = 1024 * 8;
        int length = 0;

        ByteArrayOutputStream bout = null;
        InflaterInputStream iin = null;

        try
        {
            bout = new ByteArrayOutputStream();
            ByteArrayInputStream bin = new ByteArrayInputStream(data);

            iin = new InflaterInputStream(bin);
            byte[] buffer = new byte[chunk];

            // read returns -1 at the end of the compressed stream; input that is not valid zlib
            // raises an IOException here, which is logged and turned into a null result.
            while ((length = iin.read(buffer, 0, chunk)) != -1)
            {
                bout.write(buffer, 0, length);
            }
            return bout.toByteArray();
        }
        catch (IOException e)
        {
            logger.error(e.getMessage(), e);
        }
        finally
        {
            try
            {
                bout.close();
            }
            catch (Exception e)
            {
            }
            try
            {
                iin.close();
            }
            catch (Exception e)
            {
            }
        }

        return null;
    }
}

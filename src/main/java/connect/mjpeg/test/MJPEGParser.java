/*
 * Splits a multipart MJPEG byte stream into JPEG images and hands them to a queue, either as a
 * Callable run on an executor or through parseOneImage for a single picture. call reads one byte
 * at a time into a growing buffer. Whenever the buffer ends with the boundary bytes,
 * processSegment copies from the first FF D8 pair up to the boundary, offers the copy, and the
 * fill position resets. The canceled flag, interruption, end of stream or an IOException end the
 * loop and decide the returned state.
 */
package connect.mjpeg.test;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class MJPEGParser implements Callable<MJPEGParser.ConnectionStateEnum> {
	
	public enum ConnectionStateEnum {
		/**
		 * Normal beim Verbindungsaufbau, wird regulaer beendet
		 */
		OK, 
		/**
		 * Bei IO Problemen
		 */
		IO_ERROR,
		/**
		 * Verbindung wurde durch Parent Thread abgebrochen
		 */
		CANCELLED, 
		/**
		 * Keine Daten innerhalb des Timeouts
		 */
		TIMEOUT };
	
	
	private final  byte[] SOI_MARKER = { (byte) 0xFF, (byte) 0xD8 };
	private static final byte[] JPEG_START = { (byte) 0xFF, (byte) 0xD8 };
    private static final int INITIAL_BUFFER_SIZE = 4*1024;
    private static final int HEADER_MAX_LENGTH = 100;
    /**
     * 100000 image bytes plus 100 header bytes, so 100100 bytes; getEndOfSequence uses it as its
     * read limit.
     */
    private static final int FRAME_MAX_LENGTH = 100000 + HEADER_MAX_LENGTH;

    final InputStream in;
    byte[] boundary;
    byte[] segment;
    byte[] buf;
    /**
     * cur counts the filled bytes of buf, and len is its capacity.
     */
    int cur;
    int len;
    boolean canceled = false;
    final BlockingQueue<byte[]> imageQueue;
    final int maxBytesPerImage;
    
    
    
    public MJPEGParser(InputStream in, String boundary, BlockingQueue<byte[]> imageQueue, int maxBytesPerImage) {
        this.in = Objects.requireNonNull(in);
        this.boundary = Objects.requireNonNull(boundary).getBytes();
        this.imageQueue = Objects.requireNonNull(imageQueue);
        this.maxBytesPerImage = maxBytesPerImage;
        this.buf = new byte[INITIAL_BUFFER_SIZE];
        this.cur = 0;
        this.len = INITIAL_BUFFER_SIZE;
    }
    
    
    
	public boolean isCanceled() {
		return canceled;
	}



	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}



	protected void processSegment() throws IOException {
		boolean found= false;
		int i;
		// Tests start positions 0 up to cur minus 3 for the FF D8 pair; i keeps the first match.
		for (i = 0; i < cur - JPEG_START.length; i++) {
			if (segmentsEqual(buf, i, JPEG_START, 0, JPEG_START.length)) {
				found = true;
				break;
			}
		}

		if (found) {
			System.out.println("boundary >  " + boundary.length);
			System.out.println("cur >  " + cur);
			// Bild reicht vom JPEG-Start bis vor die Boundary
			int segmentLaenge = cur - boundary.length - i;
			System.out.println("segmentLaenge " + segmentLaenge);
			
			this.segment = new byte[segmentLaenge];
			System.arraycopy(buf, i, segment, 0, segmentLaenge);
			
			if (getSegment() != null) {
				// offer does not block, so the image is dropped when the queue is full. The copy
				// keeps the queued array separate from the segment field.
				imageQueue.offer(Arrays.copyOf(getSegment(), getSegment().length));
			}
		}
	}
	
	private byte[] getSegment() {
		return segment;
	}
	
	/**
	 * Check if one segment of a byte array is like another one of an other byte array
	 * 
	 * @param b1
	 * @param b1Start
	 * @param b2
	 * @param b2Start
	 * @param len
	 * @return
	 */
	private boolean segmentsEqual(byte[] b1, int b1Start, byte[] b2, int b2Start, int len) {
		// A range outside either array yields false instead of an exception, which covers
		// checkBoundary while cur is still shorter than the boundary.
		if (b1Start < 0 || b2Start < 0 || b1Start + len > b1.length || b2Start + len > b2.length) {
			return false;
		}
		for (int i = 0; i < len; i++) {
			if (b1[b1Start + i] != b2[b2Start + i]) {
				return false;
			}
		}
		return true;
	}
	
	private boolean checkBoundary() {
		
			return segmentsEqual(buf, cur - boundary.length, boundary, 0, boundary.length);


	}
	
	public int getBufferSize() {
	    return len;
	}
	
    private void append(int i) {
        // Doubles the capacity when full, for example from 4096 to 8192 when the 4097th byte
        // arrives.
        if (cur >= len) {
            buf = Arrays.copyOf(buf, len * 2);
            len *= 2;
        }
        buf[cur++] = (byte) i;
    }
    
	@Override
	public ConnectionStateEnum call() throws InterruptedException {
		
		int b;
		int byteCounter = 0;
		try {
			// in.read() is evaluated first, so one more byte is consumed before cancellation or
			// interruption is seen. Interruption and end of stream both end with OK.
			while ((b = in.read()) != -1 && !canceled && !Thread.currentThread().isInterrupted()) {
				append(b);
				byteCounter++;
				// A part that reaches maxBytesPerImage without a boundary is discarded by starting
				// over with a fresh 4 KB buffer.
				if (byteCounter >= maxBytesPerImage) {
					buf = new byte[INITIAL_BUFFER_SIZE];
					len = INITIAL_BUFFER_SIZE;
					cur = 0;
					byteCounter = 0;
				}
				if (checkBoundary()) {
					processSegment();
					// Only cur is reset here, so the enlarged buffer is reused for the next part.
					cur = 0;
					byteCounter =0 ;
				}
			}
			System.out.println("bin draußen");
		} catch (IOException ioe) {
			return ConnectionStateEnum.IO_ERROR;
		}
		if (canceled) {
			return ConnectionStateEnum.CANCELLED;
		}
		return ConnectionStateEnum.OK;
		
	}
	
	public static byte[] parseOneImage(InputStream in, String boundary, int maxBytesPerImage, long waitingTime,
			TimeUnit timeunit) {
		// Waits up to waitingTime for the first image from a one-slot queue and returns null on
		// timeout or interruption. The finally block interrupts the parser and shuts the executor
		// down either way.
		ExecutorService service = Executors.newSingleThreadExecutor();
		BlockingQueue<byte[]> imageQueue = new LinkedBlockingQueue<>(1);
		MJPEGParser mjpegParser = new MJPEGParser(in, boundary, imageQueue, maxBytesPerImage);
		Future<ConnectionStateEnum> future = service.submit(mjpegParser);
		try {
			byte[] image = imageQueue.poll(waitingTime, timeunit);
			if(image == null) {
				return null;
			}
			System.out.println("image " + image.length);
			return image;
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			future.cancel(true);
			service.shutdown();
		}
		return null;
	}

	private int getEndOfSequence(DataInputStream in, byte[] sequence) throws IOException {
	        int s = 0;
	        long startTime = System.currentTimeMillis();
	        byte c;
	        c = 0;
	        int zaehler = 0;
	        int laengerAls100ms = 0;
	        
	        
	        // Reads until the whole sequence matches or FRAME_MAX_LENGTH bytes are read, and
	        // returns the index just past the match. It counts reads slower than 100 ms for the
	        // printout. readUnsignedByte throws EOFException at end of stream.
	        for (int i = 0; i < FRAME_MAX_LENGTH || c==-1; i++) {
	            long readStart= System.currentTimeMillis();
	        		c = (byte) in.readUnsignedByte();
	        		long readEnd= System.currentTimeMillis();
	        		if(readEnd - readStart >100) {
	        			laengerAls100ms ++;
	        		}
	        		

	            if (c == sequence[s]) {
	                s++;
	                if (s == sequence.length) {
		        	 	long endTime   = System.currentTimeMillis();
		        		long diff = endTime-startTime;
		        		System.out.println("readUnsigne " + diff);
		        		System.out.println("durchlauf wie oft " + zaehler);
		        		System.out.println("readUnsigne laenger als 100ms count " + laengerAls100ms);
	                    return i + 1;
	                }
	            } else {
	                s = 0;
	            }
	            zaehler++;
	            System.out.println("weiter gehts");
	        }
	        System.out.println("gebe minus 1  zurück");
	        return -1;
	}
	
	private int getStartOfSequence(DataInputStream in, byte[] sequence) throws IOException {
		int end = getEndOfSequence(in, sequence);
		// Converts an end index to a start index. For example, end 10 for a two-byte marker gives
		// 8, and -1 passes through.
		return (end < 0) ? (-1) : (end - sequence.length);
	}



}

package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import main.Records;
import main.StreamUtil;

/**
 * A buffer which can output an array of bytes but can also read from such array
 */
public final class SerialBuffer {
	 //input/output streams:
	 private ByteArrayInputStream byteInput = null;
	 private ByteArrayOutputStream byteOutput = null;
	 //data streams used in data input/output process:
	 private DataInputStream dataInput = null;
	 private DataOutputStream dataOutput = null;

	 /**The type byte given to this buffer on construction.*/
	 public byte type;

	 /**
 	  * Creates a buffer without any streams.
 	  */
	 public SerialBuffer() {
	 	// Every getter of a buffer built this way returns null.
	 	byteInput = null;
	 	dataInput = null;
	 }

	 /**
 	  * Creates a buffer for writing. The data output stream will let us write new data to it.
 	  * @param value The type byte of this buffer.
 	  */
	 public SerialBuffer(byte value) {
	 	type = value;
	 	// Starts with 1024 bytes of capacity and grows as more is written.
	 	byteOutput = new ByteArrayOutputStream(1024);
	 	// The output stream comes through outputOf, so the field above must be assigned first or
	 	// the wrapper gets null.
	 	dataOutput = new DataOutputStream(SerialBuffer.outputOf(this));
	 }

	 /**
 	  * Creates a buffer for reading the given bytes through a data input stream.
 	  * @param value The type byte of this buffer.
 	  * @param b the bytes to be read.
 	  */
	 public SerialBuffer(byte value, byte[] b) {
	 	type = value;
	 	byteInput = new ByteArrayInputStream(b);
	 	// The input stream comes through inputOf, so the field above must be assigned first.
	 	dataInput = new DataInputStream(SerialBuffer.inputOf(this));
	 }

	 /**
 	  * Gets the byte array input stream from a buffer.
 	  * @param byteBuffer the buffer from where to extract the byte array stream.
 	  * @return The byte array input stream, or null.
 	  */
	 public static ByteArrayInputStream inputOf(Object byteBuffer) {
	 		// The field is returned only while Records.count() is positive; otherwise callers get
	 		// null even when this buffer holds an input stream.
	 		return Records.count() > 0 ? ((SerialBuffer)byteBuffer).byteInput : null;
	 }

	 /**
 	  * Gets the byte array output stream from a buffer.
 	  * @param byteBuffer the buffer from where to extract the byte array stream.
 	  * @return The byte array output stream, or null.
 	  */
	 public static ByteArrayOutputStream outputOf(Object byteBuffer) {
	 	return Records.count() > 0 ? ((SerialBuffer)byteBuffer).byteOutput : null;
	 }

	 /**
 	  * Gets the data input stream from a buffer.
 	  * @param byteBuffer the buffer from where to extract the data input stream.
 	  * @return The data input stream, or null.
 	  */
	 public static DataInputStream dataInputOf(Object byteBuffer) {
	 		// Unlike the byte-stream getters, this gate opens when Limits.remaining() is zero or
	 		// below.
	 		return Limits.remaining() <= 0 ? ((SerialBuffer)byteBuffer).dataInput : null;
	 }

	 /**
 	  * Gets the data output stream from a buffer.
 	  * @param byteBuffer the buffer from where to extract the data output stream.
 	  * @return The data output stream, or null.
 	  */
	 public static DataOutputStream dataOutputOf(Object byteBuffer) {
	 		return Limits.remaining() <= 0 ? ((SerialBuffer)byteBuffer).dataOutput : null;
	 }

	 /**
 	  * Get the byte output stream of this buffer as an array of bytes.
 	  * @return byte data converted from the output stream.
 	  */
	 public final byte[] toByteArray() {
	 	return StreamUtil.toByteArray(SerialBuffer.outputOf(this));
	 }

	 /**
 	  * Get the data input stream of this buffer.
 	  * @return The data input stream to be used.
 	  */
	 public final DataInputStream getDataInput() {
	 	return SerialBuffer.dataInputOf(this);
	 }

	 /**
 	  * Get the data output stream of this buffer for writing new data.
 	  * @return The data output stream to be used.
 	  */
	 public final DataOutputStream getDataOutput() {
	 	return SerialBuffer.dataOutputOf(this);
	 }

	 /**
 	  * Gets the amount of available data of this buffer.
 	  * @return the readable data in bytes.
 	  */
	 public final int available() {
	 	// Goes through the same Limits gate as getDataInput.
	 	return Records.countOf(SerialBuffer.dataInputOf(this));
	 }

	 /**
 	  * Close this buffer.
 	  */
	 public final void close()  {
		// If closing the input throws, the output is not closed; the exception is dropped, so
		// close never throws.
		try {
	 	   if(SerialBuffer.dataInputOf(this) != null) StreamCloser.closeInput(SerialBuffer.dataInputOf(this));
	 	   if(SerialBuffer.dataOutputOf(this) != null) StreamCloser.closeOutput(SerialBuffer.dataOutputOf(this));
	 	}
		catch(IOException e) {}
	 }

}

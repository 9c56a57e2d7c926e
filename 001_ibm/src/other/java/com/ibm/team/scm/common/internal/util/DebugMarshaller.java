/*
 * Serializes objects to a stream and back with the EObject marshaller, framing each object as an
 * 8-byte length followed by its marshalled bytes. marshal buffers the whole output first so the
 * length is known before anything is written. demarshal reads that length and bounds the
 * marshaller's read to it, so several framed objects can follow one another on the same stream.
 * Both directions report marshalling and I/O failures as TeamRepositoryException.
 */
package com.ibm.team.scm.common.internal.util;

import com.ibm.team.internal.repository.rcp.streams.LengthLimitedInputStream;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.marshal.MarshalFactory;
import com.ibm.team.repository.common.internal.marshal.Marshaller;
import com.ibm.team.repository.common.internal.marshal.MarshallerType;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.transport.HttpUtil;
import com.ibm.team.repository.common.utils.UnsynchronizedByteArrayOutputStream;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Map;

public class DebugMarshaller {
	private Marshaller marshaller;
	/**
	 * Options handed unchanged to every marshal call.
	 */
	private Map<String, String> config;
	
	public DebugMarshaller(Map<String, String> config) {
		this.config = config;
		try {
			// The marshaller is looked up reflectively by method name and parameter type. Any
			// failure, including a missing method, becomes a RuntimeException whose message
			// carries no cause.
			Method m = MarshalFactory.class.getMethod("getMarshaller", MarshallerType.class);
			marshaller = ((Marshaller)m.invoke(MarshalFactory.eINSTANCE, MarshallerType.EOBJECT_LITERAL));
		} catch (Exception e) {
			throw new RuntimeException("Unable to instantiate debug marshaller.");
		}
	}
	
	protected DataInputStream asDataInputStream(InputStream inputStream) {
		// Reuses an existing DataInputStream rather than wrapping it a second time.
		if (inputStream instanceof DataInputStream)
			return (DataInputStream) inputStream;
		return new DataInputStream(inputStream);
	}
	
	protected DataOutputStream asDataOutputStream(OutputStream outputStream) {
		if (outputStream instanceof DataOutputStream)
			return (DataOutputStream) outputStream;
		return new DataOutputStream(outputStream);
	}

	public Object demarshal(InputStream inputStream) throws TeamRepositoryException {
		DataInputStream dis;
		dis = asDataInputStream(inputStream);
		try {
			// Reads the 8-byte length written by marshal. The marshaller then sees only that many
			// bytes, which leaves any following frame unread.
			long size = dis.readLong();
			return marshaller.demarshalInputStreamToObject( new LengthLimitedInputStream(dis, size));
		} catch (MarshallingException e) {
			throw new TeamRepositoryException(e);
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
	}

	public void marshal(Object object, OutputStream outputStream) throws TeamRepositoryException {		
		try {
			UnsynchronizedByteArrayOutputStream tempOut = new UnsynchronizedByteArrayOutputStream();
			marshaller.marshalObjectToOutputStream(object, tempOut, HttpUtil.CharsetEncoding.UTF8.toCharset(), config);
			try {
				tempOut.close();
			} catch (IOException e) {
				// Ignore - buffers need not be closed
			}
			byte[] bytes = tempOut.toByteArray();
			DataOutputStream dos = asDataOutputStream(outputStream);
			// Length first, then body, matching the framing demarshal expects. For example, a
			// 120-byte body is written as 8 bytes holding 120, followed by the 120 bytes.
			dos.writeLong(bytes.length);
			dos.write(bytes);
		} catch (MarshallingException e) {
			throw new TeamRepositoryException(e);
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
	}
	
	
}

package com.evvivan.u3d.plugins.google.iab;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

/**
 * Both methods return null instead of throwing, so callers must check for null.
 */
class SerializationUtils{
	
	/**
	 * Serializes an object into a byte array.
	 * @param object	The object to serialize.
	 * @return the serialized bytes, or null if the object is null or serialization failed.
	 */
	static byte[] serialize(Object object){
		byte[] bytes = null;
		if(object!=null){
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutput out = null;
			try {	
				out = new ObjectOutputStream(bos);   
				out.writeObject(object);
				bytes = bos.toByteArray();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (IOException ex) {
	
					}
				}
				try {
					bos.close();
				} catch (IOException ex) {
	
				}
			}
		}
		return bytes;
	}

	/**
	 * Deserializes an object from a byte array.
	 * @param bt	The bytes to read the object from.
	 * @return the de-serialized Object.
	 */
	static Object deserialize(byte[] bt){
		Object obj = null;
		if(bt!=null){
			ByteArrayInputStream bis = new ByteArrayInputStream(bt);
			ObjectInput in = null;
			try {
				in = new ObjectInputStream(bis);
				obj = in.readObject(); 
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					bis.close();
				} catch (IOException ex) {
					// ignore close exception
				}
				if (in != null) {
					try {
						in.close();
					} catch (IOException ex) {
						// ignore close exception
					}
				}
			}
		}
	    return obj;
	}
	
}

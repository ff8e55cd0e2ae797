/*
 * Rebuilds an activity result from a string holding a request code, a result code and an encoded
 * Intent. It passes all three to the helper's handleActivityResult.
 */
package com.evvivan.u3d.plugins.google.iab;

import android.content.Intent;
import android.os.Parcel;

/** Get activity result data, extra flags, intent object */
class IntentResultRunnable implements java.lang.Runnable {
	
	final IabAgent service;
	private final String resultData;
	IntentResultRunnable(IabAgent agent, String data)
	{
		this.service = agent;
		this.resultData = data;
	}
    @Override
    public void run() {
    	// format: requestCode|||resultCode|||encoded parcel holding the Intent
    	String[] fields = resultData.split("\\|\\|\\|");
    	// With fewer than three fields nothing happens. A non-numeric code makes parseInt throw
    	// out of run, because the parsing comes before the try.
    	if(fields!=null && fields.length>2){
    		int requestCode = Integer.parseInt(fields[0]);
        	int resultCode = Integer.parseInt(fields[1]);
        	String stringData = fields[2];
        	Parcel parcel = null;
        	try {
    			
        		byte[] dataBytes = DataCodec.decode(stringData);
        		if(dataBytes!=null){
        			parcel = Parcel.obtain();
            		if(parcel!=null){
            			// After unmarshall the position is at the end of the data, so it is reset
            			// to 0 before the Intent is read.
            			parcel.unmarshall(dataBytes, 0, dataBytes.length);
            			parcel.setDataPosition(0);
                    	Intent data = (Intent) parcel.readValue(Intent.class.getClassLoader());
                    	service.helper.handleActivityResult(requestCode, resultCode, data);
            		}
        		}
    		} catch (Exception e){
    			e.printStackTrace();
    		} finally {
    			// The parcel is recycled whether the read succeeded or threw.
    			if(parcel!=null) {parcel.recycle();}
    		}
    	}
    }
}

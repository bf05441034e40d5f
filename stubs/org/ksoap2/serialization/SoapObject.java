// Stand-in for ksoap2's SoapObject: an element whose named properties, in order, are either text
// or nested SoapObjects.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
	private final List<String> mPropertyNames = new ArrayList<String>();
	private final List<Object> mPropertyValues = new ArrayList<Object>();

	public SoapObject(String pNamespace, String pName) {
	}

	public SoapObject addProperty(String pName, Object pValue) {
		mPropertyNames.add(pName);
		mPropertyValues.add(pValue);
		return this;
	}

	public int getPropertyCount() {
		return mPropertyValues.size();
	}

	public Object getProperty(int pIndex) {
		return mPropertyValues.get(pIndex);
	}

	/** The first property of that name. */
	public Object getProperty(String pName) {
		int index = mPropertyNames.indexOf(pName);
		if (index < 0)
			throw new RuntimeException("illegal property: " + pName);
		return mPropertyValues.get(index);
	}
}

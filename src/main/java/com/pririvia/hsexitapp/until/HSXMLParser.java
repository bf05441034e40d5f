package com.pririvia.hsexitapp.until;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.serialization.SoapObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class HSXMLParser {
	/**
	 * The document as a SoapObject whose one property is the root element. An element with child
	 * elements becomes a SoapObject of them, in order; any other element becomes its text.
	 */
	public SoapObject ConvertXMLToSoapObject(String strXML) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(strXML))).getDocumentElement();
		return new SoapObject("", "").addProperty(root.getTagName(), F_Convert(root));
	}

	Object F_Convert(Element element) {
		SoapObject so = new SoapObject("", element.getTagName());
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element)
				so.addProperty(child.getNodeName(), F_Convert((Element) child));
		return so.getPropertyCount() > 0 ? so : element.getTextContent();
	}
}

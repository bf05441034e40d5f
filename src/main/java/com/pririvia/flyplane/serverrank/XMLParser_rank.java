package com.pririvia.flyplane.serverrank;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads the rank server's XML answers.
 */
public class XMLParser_rank {

	/**
	 * The body of a GET on the URL.
	 */
	public String getXmlFromUrl(String url) throws IOException {
		return EntityUtils.toString(new DefaultHttpClient().execute(new HttpGet(url)).getEntity(),
				"UTF-8");
	}

	public Document getDomElement(String xml) throws ParserConfigurationException,
			SAXException, IOException {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * The text of the first child element of that tag, or "" when there is none.
	 */
	public String getValue(Element item, String tag) {
		NodeList nodes = item.getElementsByTagName(tag);
		return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : "";
	}
}

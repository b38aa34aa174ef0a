package com.ixdetor.gnrsharedlib.helper;

import com.ixdetor.gnrsharedlib.GnRSharedLib;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;

/**
 * One XML document, written or read with the JDK's DOM.
 */
public class XMLReadWrite {

    /**
     * Null until newXML or a successful openXML; every other method needs it set.
     */
    private Document document;

    public void newXML() throws ParserConfigurationException {
        document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }

    /**
     * Appends a new element to parent, or makes it the root when parent is null.
     */
    public Node addElement(String name, Node parent) {
        // Elements come from this document, so it must already exist.
        Element element = document.createElement(name);
        (parent == null ? document : parent).appendChild(element);
        return element;
    }

    /**
     * The node must be an Element, as addElement returns.
     */
    public void setNodeAttr(String name, String value, Node node) {
        ((Element) node).setAttribute(name, value);
    }

    public void saveXML(String path) throws TransformerException {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        // Indentation is switched on here, and the indent-amount property below sets two spaces
        // per level.
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        // Writes to the path directly, replacing any file already there.
        transformer.transform(new DOMSource(document), new StreamResult(new File(path)));
    }

    /**
     * Parses the document; false, with a SEVERE line in the mod's log, when it can't be opened
     * (a null stream included) or parsed.
     */
    public boolean openXML(InputStream stream) {
        if (stream == null) {
            GnRSharedLib.LOGGER.log(Level.SEVERE, "XML not found");
            return false;
        }
        // The stream is closed here on success and failure alike, so the caller must not reuse it.
        try (InputStream in = stream) {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // errors go to the log line below only, not also to standard error
            builder.setErrorHandler(new DefaultHandler());
            // Fatal parse errors still arrive as exceptions and are logged below.
            document = builder.parse(in);
            return true;
        } catch (Exception ex) {
            GnRSharedLib.LOGGER.log(Level.SEVERE, "XML not read: " + ex);
            return false;
        }
    }

    public boolean openXML(String path) {
        try {
            // A missing file fails here with "XML not opened" and never reaches the other
            // overload, so each failure logs exactly one SEVERE line.
            return openXML(new FileInputStream(path));
        } catch (Exception ex) {
            GnRSharedLib.LOGGER.log(Level.SEVERE, "XML not opened: " + ex);
            return false;
        }
    }

    public Node getRoot() {
        return document.getDocumentElement();
    }

    /**
     * The first element of the list with that tag name, ignoring case, or null.
     */
    public Node getNode(String name, NodeList nodes) {
        // Only the list's own items are checked, not their descendants; text and comment nodes are
        // skipped.
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().equalsIgnoreCase(name)) {
                return node;
            }
        }
        return null;
    }

    /**
     * The attribute's value, or null when the node has none.
     */
    public String getNodeAttr(String name, Node node) {
        // Unlike getNode, the attribute name must match case exactly.
        Node attribute = node.getAttributes().getNamedItem(name);
        return attribute == null ? null : attribute.getNodeValue();
    }
}

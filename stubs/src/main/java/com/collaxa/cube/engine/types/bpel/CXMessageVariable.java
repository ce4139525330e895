// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import org.w3c.dom.Element;

import javax.xml.namespace.QName;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A variable of a message type: an element for each part, by the part's name. */
public class CXMessageVariable {
  private final Map<String, Element> values = new LinkedHashMap<>();
  private String name;
  private QName messageType;
  private List<CXPart> parts;

  public void setName(String name) {
    this.name = name;
  }

  public void setMessageType(QName messageType) {
    this.messageType = messageType;
  }

  public void setParts(List<CXPart> parts) {
    this.parts = parts;
  }

  public List<CXPart> getParts() {
    return parts;
  }

  public void put(String part, Object value) {
    values.put(part, (Element) value);
  }

  /** Copies each part of message into this variable, each the root of a document of its own. */
  public void putCopies(Map<String, Element> message) throws CubeException {
    for (Map.Entry<String, Element> part : message.entrySet()) {
      values.put(part.getKey(), BPELEngine.copy(part.getValue()));
    }
  }

  public Element get(String part) {
    return values.get(part);
  }

  public Map<String, Element> getValues() {
    return values;
  }
}

// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.types.bpel;

import org.w3c.dom.Element;

import javax.xml.namespace.QName;

/** A variable of a simple type: its value is the text of a placeholder element. */
public class CXTypeVariable {
  private String name;
  private QName type;
  private Element value;

  public void setName(String name) {
    this.name = name;
  }

  public void setType(QName type) {
    this.type = type;
  }

  public void setValue(Element value) {
    this.value = value;
  }

  public Element getValue() {
    return value;
  }
}

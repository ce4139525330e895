// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

public class CXPart {
  private String name;
  private QName type;
  private QName element;

  public void setName(String name) {
    this.name = name;
  }

  public void setType(QName type) {
    this.type = type;
  }

  public void setElement(QName element) {
    this.element = element;
  }
}

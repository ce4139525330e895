// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.types.bpel;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.namespace.QName;

public class CXPartnerLink {
  private final Role myRole = new Role();
  private final Role partnerRole = new Role();
  private String name;
  private QName partnerLinkType;
  private Element endpointReference;

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setPartnerLinkType(QName partnerLinkType) {
    this.partnerLinkType = partnerLinkType;
  }

  public Role getMyRole() {
    return myRole;
  }

  public Role getPartnerRole() {
    return partnerRole;
  }

  public void setEndpointReference(Element endpointReference) {
    this.endpointReference = endpointReference;
  }

  /** The Address of the endpoint reference copied onto this link, or null when none was. */
  public String getEndpointAddress() {
    NodeList address = endpointReference == null ? null : endpointReference.getElementsByTagNameNS("*", "Address");
    return address == null || address.getLength() == 0 ? null : address.item(0).getTextContent();
  }

  public static final class Role {
    private String name;
    private QName portType;

    public void setName(String name) {
      this.name = name;
    }

    public void setPortType(QName portType) {
      this.portType = portType;
    }

    public QName getPortType() {
      return portType;
    }
  }
}

// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.core;

import javax.xml.namespace.QName;

/** An operation of a partner link whose message starts an instance. */
public final class InitiationInfo {
  private final String operationName;
  private final String partnerLinkName;
  private final QName partnerLinkType;
  private final QName portType;

  public InitiationInfo(String operationName, String partnerLinkName, QName partnerLinkType, QName portType) {
    this.operationName = operationName;
    this.partnerLinkName = partnerLinkName;
    this.partnerLinkType = partnerLinkType;
    this.portType = portType;
  }

  public String getOperationName() {
    return operationName;
  }

  public String getPartnerLinkName() {
    return partnerLinkName;
  }
}

// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;

import javax.xml.namespace.QName;

public class BPEL1ReceiveNode extends BPELNode {
  private boolean createInstance;
  private String partnerLinkName;
  private String operationName;
  private String variableName;
  private QName inputMessageType;
  private QName portType;
  private String myRole;
  private boolean variableReadOnly;

  public void setIsCreateInstance(boolean createInstance) {
    this.createInstance = createInstance;
  }

  public void setPartnerLinkName(String partnerLinkName) {
    this.partnerLinkName = partnerLinkName;
  }

  public void setOperationName(String operationName) {
    this.operationName = operationName;
  }

  public void setVariableName(String variableName) {
    this.variableName = variableName;
  }

  public void setInputMessageType(QName inputMessageType) {
    this.inputMessageType = inputMessageType;
  }

  public void setPortType(QName portType) {
    this.portType = portType;
  }

  public void setMyRole(String myRole) {
    this.myRole = myRole;
  }

  public void setIsVariableReadOnly(boolean variableReadOnly) {
    this.variableReadOnly = variableReadOnly;
  }

  /** Copies the message that started the instance into the variable, part by part, each part the root of its own document. */
  public String run(BPELEngine engine, IScope scope) throws CubeException {
    CXMessageVariable variable = (CXMessageVariable) scope.lookup(variableName);
    variable.putCopies(engine.getMessage());
    return super.run(engine, scope);
  }
}

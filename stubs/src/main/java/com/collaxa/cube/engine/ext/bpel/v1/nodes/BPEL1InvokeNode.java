// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import org.w3c.dom.Element;

import javax.xml.namespace.QName;
import java.util.LinkedHashMap;
import java.util.Map;

public class BPEL1InvokeNode extends BPELNode {
  private String partnerLinkName;
  private String operationName;
  private String inputVariableName;
  private String[] inputHeaderVariableNames = {};
  private QName inputMessageType;
  private String outputVariableName;
  private QName outputMessageType;

  public void setPartnerLinkName(String partnerLinkName) {
    this.partnerLinkName = partnerLinkName;
  }

  public void setOperationName(String operationName) {
    this.operationName = operationName;
  }

  public void setInputVariableName(String inputVariableName) {
    this.inputVariableName = inputVariableName;
  }

  public void setInputHeaderVariableNames(String[] inputHeaderVariableNames) {
    this.inputHeaderVariableNames = inputHeaderVariableNames;
  }

  public void setInputMessageType(QName inputMessageType) {
    this.inputMessageType = inputMessageType;
  }

  public void setOutputVariableName(String outputVariableName) {
    this.outputVariableName = outputVariableName;
  }

  public void setOutputMessageType(QName outputMessageType) {
    this.outputMessageType = outputMessageType;
  }

  /** Sends the input and header variables' parts to the link's service and copies the reply's parts into the output variable. */
  public String run(BPELEngine engine, IScope scope) throws CubeException {
    Map<String, Element> parts = new LinkedHashMap<>(((CXMessageVariable) scope.lookup(inputVariableName)).getValues());
    for (String header : inputHeaderVariableNames) {
      parts.putAll(((CXMessageVariable) scope.lookup(header)).getValues());
    }
    Map<String, Element> reply = engine.invoke((CXPartnerLink) scope.lookup(partnerLinkName), operationName, parts);
    if (outputVariableName != null) {
      ((CXMessageVariable) scope.lookup(outputVariableName)).putCopies(reply);
    }
    return super.run(engine, scope);
  }
}

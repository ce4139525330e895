// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;

/** The to of a copy: a variable (its part, a query into it) or a partner link. */
public class CXTo extends CXExprHolderImpl {
  private String partnerLink;
  private boolean contiguousXPath;

  public void setPartnerLink(String partnerLink) {
    this.partnerLink = partnerLink;
  }

  public void setContiguousXPath(boolean contiguousXPath) {
    this.contiguousXPath = contiguousXPath;
  }

  /**
   * A query's node or a string-typed variable takes the value's text; a whole part, an element
   * variable or a partner link takes its element. A query that selects nothing faults: this
   * stand-in inserts no missing node.
   */
  void assign(BPELEngine engine, IScope scope, Object value) throws CubeException {
    if (partnerLink != null) {
      ((CXPartnerLink) scope.lookup(partnerLink)).setEndpointReference(BPELEngine.copy(value));
      return;
    }
    Object target = scope.lookup(variable);
    if (query != null) {
      select(engine, scope, false).item(0).setTextContent(BPELEngine.string(value));
    } else if (part != null) {
      ((CXMessageVariable) target).put(part, BPELEngine.copy(value));
    } else if (target instanceof CXTypeVariable) {
      ((CXTypeVariable) target).getValue().setTextContent(BPELEngine.string(value));
    } else {
      ((CXElementVariable) target).setValue(BPELEngine.copy(value));
    }
  }
}

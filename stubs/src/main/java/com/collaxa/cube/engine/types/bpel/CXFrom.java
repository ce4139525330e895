// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import org.w3c.dom.NodeList;

/** The from of a copy: a literal, an expression, or a variable (its part, a query into it). */
public class CXFrom extends CXExprHolderImpl {
  private String literalValue;

  public void setLiteralValue(String literalValue) {
    this.literalValue = literalValue;
  }

  /** The value; null when the query selects nothing and missing data is ignored, else that faults. */
  Object evaluate(BPELEngine engine, IScope scope, boolean ignoreMissingFromData) throws CubeException {
    if (literalValue != null) {
      return BPELEngine.parse(literalValue);
    }
    if (getExpression() != null) {
      return engine.evaluate(getExpression(), scope);
    }
    if (query == null) {
      return engine.variable(scope, variable, part);
    }
    NodeList nodes = select(engine, scope, ignoreMissingFromData);
    return nodes.getLength() == 0 ? null : nodes.item(0);
  }
}

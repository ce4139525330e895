// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import org.w3c.dom.NodeList;

/** An XPath expression of the process, or for a from or to the variable, part and query it names; with where it stands. */
public class CXExprHolderImpl {
  private String expression;
  private String expressionLanguageURI;
  private int expressionType;
  private String name;
  private int lineNumber;
  private String location;
  private Object parentContext;
  protected String variable;
  protected String part;
  protected String query;

  public void setExpression(String expression) {
    this.expression = expression;
  }

  public String getExpression() {
    return expression;
  }

  public void setExpressionLanguageURI(String expressionLanguageURI) {
    this.expressionLanguageURI = expressionLanguageURI;
  }

  public void setExpressionType(int expressionType) {
    this.expressionType = expressionType;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setLineNumber(int lineNumber) {
    this.lineNumber = lineNumber;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setParentContext(Object parentContext) {
    this.parentContext = parentContext;
  }

  public void setVariable(String variable) {
    this.variable = variable;
  }

  public void setPart(String part) {
    this.part = part;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  /** The nodes that the query selects in the variable's part; none faults unless missing data is allowed. */
  NodeList select(BPELEngine engine, IScope scope, boolean allowMissing) throws CubeException {
    NodeList nodes = engine.select(engine.variable(scope, variable, part), query);
    if (nodes.getLength() == 0 && !allowMissing) {
      throw new CubeException("selectionFailure: " + query + " selects nothing in " + variable);
    }
    return nodes;
  }
}

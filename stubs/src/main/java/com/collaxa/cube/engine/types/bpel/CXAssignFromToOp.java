// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;

/** One copy of an assign: from, then to. */
public class CXAssignFromToOp {
  private int lineNumber;
  private String location;
  private Object parentContext;
  private int operation;
  private CXFrom from;
  private CXTo to;
  private boolean ignoreMissingFromData;
  private int insertMissingToData;
  private boolean copyQName;

  public void setLineNumber(int lineNumber) {
    this.lineNumber = lineNumber;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setParentContext(Object parentContext) {
    this.parentContext = parentContext;
  }

  public void setOperation(int operation) {
    this.operation = operation;
  }

  public void setFrom(CXFrom from) {
    this.from = from;
  }

  public void setTo(CXTo to) {
    this.to = to;
  }

  public void setIgnoreMissingFromData(boolean ignoreMissingFromData) {
    this.ignoreMissingFromData = ignoreMissingFromData;
  }

  /**
   * This stub never reads this flag, so a copy whose to-query selects nothing faults, whereas the
   * engine it imitates creates the missing node when the flag asks for it.
   */
  public void setInsertMissingToData(int insertMissingToData) {
    this.insertMissingToData = insertMissingToData;
  }

  public void setCopyQName(boolean copyQName) {
    this.copyQName = copyQName;
  }

  public void execute(BPELEngine engine, IScope scope) throws CubeException {
    Object value = from.evaluate(engine, scope, ignoreMissingFromData);
    if (value != null) {
      to.assign(engine, scope, value);
    }
  }
}

// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;

import java.util.List;

public class BPEL1AssignNode extends BPELNode {
  private List<?> operations;

  public void setOperations(List<?> operations) {
    this.operations = operations;
  }

  public String run(BPELEngine engine, IScope scope) throws CubeException {
    for (Object operation : operations) {
      ((CXAssignFromToOp) operation).execute(engine, scope);
    }
    return super.run(engine, scope);
  }
}

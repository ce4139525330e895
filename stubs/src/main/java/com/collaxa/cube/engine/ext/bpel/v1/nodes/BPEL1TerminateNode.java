// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;

public class BPEL1TerminateNode extends BPELNode {
  public String run(BPELEngine engine, IScope scope) {
    throw new BPELEngine.Terminated();
  }
}

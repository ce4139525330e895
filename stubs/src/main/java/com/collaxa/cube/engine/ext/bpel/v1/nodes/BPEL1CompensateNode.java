// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

public class BPEL1CompensateNode extends BPELNode {
  private String compensateContainerBlockId;

  public void setCompensateContainerBlockId(String compensateContainerBlockId) {
    this.compensateContainerBlockId = compensateContainerBlockId;
  }
}

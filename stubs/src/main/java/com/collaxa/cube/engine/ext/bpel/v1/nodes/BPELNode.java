// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;

/** An element of the map: a node, or a block of elements. */
public abstract class BPELNode {
  private String id;
  private String parentBlockId;
  private String name;
  private String location;
  private int lineNumber;
  private String[] earlyPurgeVariables;
  private BPELCubeMap map;
  protected String[] exitTokens;

  public void setId(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public void setParentBlockId(String parentBlockId) {
    this.parentBlockId = parentBlockId;
  }

  public String getParentBlockId() {
    return parentBlockId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setLineNumber(int lineNumber) {
    this.lineNumber = lineNumber;
  }

  public void setExitTokensVA(String[] exitTokens) {
    this.exitTokens = exitTokens;
  }

  public void setEarlyPurgeVariables(String[] earlyPurgeVariables) {
    this.earlyPurgeVariables = earlyPurgeVariables;
  }

  public void setMap(BPELCubeMap map) {
    this.map = map;
  }

  public BPELCubeMap getMap() {
    return map;
  }

  /** Runs this element in scope and answers the id of the element that runs next (none after the process block). */
  public String run(BPELEngine engine, IScope scope) throws CubeException {
    return exitTokens == null ? null : exitTokens[0];
  }
}

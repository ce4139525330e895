// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;

import javax.xml.namespace.QName;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Hands a fault from within to its catch transition, whose target runs next; without one the fault goes on outwards. */
public class BPELTryBlock extends BPELBlock {
  private final List<String> catchTokens = new ArrayList<>();
  private boolean hasEventHandlers;

  public void setHasEventHandlers(boolean hasEventHandlers) {
    this.hasEventHandlers = hasEventHandlers;
  }

  /** A catch transition; a null fault name catches every fault, the only kind this stand-in raises. */
  public void addCatchTransition(QName faultName, String faultVariableName, String token) {
    catchTokens.add(token);
  }

  public String run(BPELEngine engine, IScope scope) throws CubeException {
    try {
      super.run(engine, scope);
    } catch (CubeException e) {
      if (catchTokens.isEmpty()) {
        throw e;
      }
      engine.setFault(e);
      return catchTokens.get(0);
    }
    return Arrays.stream(exitTokens).filter(token -> !catchTokens.contains(token)).findFirst().orElse(null);
  }
}

// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELNode;

/** Runs its entry token, then the exit token of each element it ran, until the token is its own id. */
public abstract class BPELBlock extends BPELNode {
  private String[] entryTokens;

  public void setEntryTokensVA(String[] entryTokens) {
    this.entryTokens = entryTokens;
  }

  public String run(BPELEngine engine, IScope scope) throws CubeException {
    for (String token = entryTokens[0]; !token.equals(getId()); ) {
      token = getMap().get(token).run(engine, scope);
    }
    return super.run(engine, scope);
  }
}

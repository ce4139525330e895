// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.core.map;

import com.collaxa.cube.engine.ICubeContext;

public final class CubeMapFactory {
  private CubeMapFactory() {
  }

  /** The map as the engine runs it: this stand-in runs the built map itself. */
  public static <M> M create(M map, ICubeContext context) {
    return map;
  }
}

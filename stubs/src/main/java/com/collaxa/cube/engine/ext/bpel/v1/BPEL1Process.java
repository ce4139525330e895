// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.InitiationInfo;

import java.util.HashMap;
import java.util.Map;

/** A compiled BPEL process: the engine deploys it through buildMaps and starts instances in its root scope. */
public abstract class BPEL1Process extends BaseCubeProcess {
  /** The map of each operation, by name. */
  protected final Map<String, BPELCubeMap> mMethods = new HashMap<>();
  private int flavor;
  private String compilerVersion;

  public void setFlavor(int flavor) {
    this.flavor = flavor;
  }

  public void setCompilerVersion(String compilerVersion) {
    this.compilerVersion = compilerVersion;
  }

  public abstract InitiationInfo[] getInitiationInfos();

  public abstract void initRootScope(IScope scope, ICubeContext context) throws CubeException;

  protected abstract void buildMaps(ICubeContext context) throws CubeException;
}

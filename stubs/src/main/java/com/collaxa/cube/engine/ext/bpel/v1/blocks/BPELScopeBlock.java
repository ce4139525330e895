// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import org.w3c.dom.Element;

import javax.xml.namespace.QName;

/** Runs in a new child scope, which __initScope fills afresh on each entry. */
public class BPELScopeBlock extends BPELBlock {
  private QName annotationPatternName;
  private String scopeName;
  private String compensateToken;

  public void setAnnotationPatternName(QName annotationPatternName) {
    this.annotationPatternName = annotationPatternName;
  }

  public void setScopeName(String scopeName) {
    this.scopeName = scopeName;
  }

  public void setCompensateToken(String compensateToken) {
    this.compensateToken = compensateToken;
  }

  public String run(BPELEngine engine, IScope scope) throws CubeException {
    IScope child = new BPELEngine.Scope(scope);
    try {
      __initScope(child, engine);
    } catch (CubeException e) {
      throw e;
    } catch (Exception e) {
      throw new CubeException(e.getMessage(), e);
    }
    return super.run(engine, child);
  }

  protected void __initScope(IScope scope, ICubeContext context) throws Exception {
  }

  protected Element getCachedDOMElement(String xml) throws CubeException {
    return getMap().getCubeProcess().getCachedDOMElement(xml);
  }
}

// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELNode;

import java.util.LinkedHashMap;
import java.util.Map;

/** The blocks and nodes of one operation, by id: each names the id of the element that runs after it. */
public final class BPELCubeMap {
  private final Map<String, BPELNode> elements;
  private BaseCubeProcess process;

  public BPELCubeMap(int size) {
    elements = new LinkedHashMap<>(size);
  }

  public void setCubeProcess(BaseCubeProcess process) {
    this.process = process;
  }

  public BaseCubeProcess getCubeProcess() {
    return process;
  }

  public void add(BPELNode element) {
    element.setMap(this);
    elements.put(element.getId(), element);
  }

  public BPELNode get(String id) throws CubeException {
    BPELNode element = elements.get(id);
    if (element == null) {
      throw new CubeException("no element " + id + " in the map");
    }
    return element;
  }

  public int size() {
    return elements.size();
  }

  BPELProcessBlock getProcessBlock() {
    for (BPELNode element : elements.values()) {
      if (element instanceof BPELProcessBlock) {
        return (BPELProcessBlock) element;
      }
    }
    return null;
  }
}

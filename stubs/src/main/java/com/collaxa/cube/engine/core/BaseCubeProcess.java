// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ext.bpel.v1.BPELEngine;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseCubeProcess {
  private static final Map<String, Document> TEMPLATES = new HashMap<>();

  /** The element that xml holds, parsed once: each call hands out a fresh copy, so no value carries over. */
  public Element getCachedDOMElement(String xml) throws CubeException {
    synchronized (TEMPLATES) {
      Document template = TEMPLATES.get(xml);
      if (template == null) {
        template = BPELEngine.parse(xml).getOwnerDocument();
        TEMPLATES.put(xml, template);
      }
      return ((Document) template.cloneNode(true)).getDocumentElement();
    }
  }
}

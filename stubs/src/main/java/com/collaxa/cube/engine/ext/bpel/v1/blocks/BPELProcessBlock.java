// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import javax.xml.namespace.NamespaceContext;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** The process's outermost block; the prefixes it registers are those of every XPath in the process. */
public class BPELProcessBlock extends BPELBlock implements NamespaceContext {
  private final Map<String, String> namespaces = new HashMap<>();
  private String methodName;
  private String transactionType;

  public void registerNSPrefix(String prefix, String namespaceURI) {
    namespaces.put(prefix, namespaceURI);
  }

  public void setMethodName(String methodName) {
    this.methodName = methodName;
  }

  public void setTransactionType(String transactionType) {
    this.transactionType = transactionType;
  }

  public String getNamespaceURI(String prefix) {
    return namespaces.get(prefix);
  }

  public String getPrefix(String namespaceURI) {
    return null;
  }

  public Iterator<String> getPrefixes(String namespaceURI) {
    return null;
  }
}

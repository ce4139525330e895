// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.ext.bpel.v1;

import org.w3c.dom.Element;

import java.util.Map;

/** A partner service, bound to the engine by the port type of the partner links it serves. */
public interface PartnerService {
  /**
   * Answers operation, given the input (and header) parts by name and the link's endpoint address
   * (null when none was set), with the reply's parts by name.
   */
  Map<String, Element> invoke(String operation, Map<String, Element> parts, String endpoint) throws Exception;
}

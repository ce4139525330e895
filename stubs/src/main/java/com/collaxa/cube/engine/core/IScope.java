// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine.core;

/** The variables and partner links of a scope, by name. */
public interface IScope {
  void declareAndSet(String name, Object value);

  /** The value declared under name in this scope or an enclosing one, or null. */
  Object lookup(String name);
}

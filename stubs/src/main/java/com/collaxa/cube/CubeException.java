// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube;

/** A fault: the engine hands it to the nearest try block that catches it. */
public class CubeException extends Exception {
  public CubeException(String message) {
    super(message);
  }

  public CubeException(String message, Throwable cause) {
    super(message, cause);
  }
}

// Stand-in for the BPEL engine that hosts this process (no registry serves it): only what the process calls.
package com.collaxa.cube.engine;

/** What the engine hands to the process's map building, scope setup and blocks. */
public interface ICubeContext {
}
